/*
 * Feeds the activity's drawer adapter with bookmark rows from a CursorLoader. onCreateLoader
 * builds the query, onLoadFinished hands the cursor to the adapter, and onLoaderReset clears it.
 */
package unnamed;

import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.database.Cursor;
import android.os.Bundle;

final class BookmarkLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    final MainBaseActivity activity;

    BookmarkLoaderCallbacks(MainBaseActivity mainBaseActivity) {
        this.activity = mainBaseActivity;
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // The loader id and bundle are ignored. There is no selection filter, and rows are sorted
        // ascending by bookmarked object URI with localized collation.
        return new CursorLoader(activity, BookmarkUris.getContentUri(activity), BookmarkUris.PROJECTION, null,
                null, "bookmarked_object_uri COLLATE LOCALIZED ASC");
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor c = (Cursor) data;
        activity.drawerAdapter.setCursor(c);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // Passing null makes the adapter drop its reference to the cursor the loader has just
        // reset.
        activity.drawerAdapter.setCursor(null);
    }
}
