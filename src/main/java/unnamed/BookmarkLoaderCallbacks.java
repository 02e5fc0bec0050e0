package unnamed;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Loads bookmarks sorted by bookmarked_object_uri with localized collation and gives the cursor to
 * the drawer adapter. On reset it sets the adapter's cursor to null.
 */
final class BookmarkLoaderCallbacks implements hy {
    final MainBaseActivity activity;

    BookmarkLoaderCallbacks(MainBaseActivity mainBaseActivity) {
        this.activity = mainBaseActivity;
    }

    @Override
    public final ky<Cursor> a(Bundle bundle) {
        return new ks(activity, BookmarkUris.getContentUri(activity), BookmarkUris.PROJECTION, null,
                null, "bookmarked_object_uri COLLATE LOCALIZED ASC");
    }

    @Override
    public final void a(ky loader, Object data) {
        Cursor c = (Cursor) data;
        activity.drawerAdapter.setCursor(c);
    }

    @Override
    public final void a() {
        activity.drawerAdapter.setCursor(null);
    }
}
