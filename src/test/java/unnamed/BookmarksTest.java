/*
 * Tests bookmark storage from start to end. Three bookmarks are inserted under two groups and read
 * back filtered by parent id. One is fetched through the content provider by its id with an extra
 * selection. Then one is edited into a new group and deleted, and the counts left in each group
 * are checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Bookmarks through BookmarkDao and the app's BookmarksProvider, grouped as the drawer groups them. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest extends AppTestBase {
    private static MediaItem item(String title) {
        return MediaItem.newBuilder().setTitle(title).setMediaType(MediaType.FOLDER).build();
    }

    @Test
    public void addEditRemoveAndGroup() {
        BookmarkDao.insertForGroup(1, item("Radio"), ServiceUri.parse("shoutcast://directory?genre"));
        BookmarkDao.insertForGroup(2, item("Music"), ServiceUri.parse("android://phone?audio"));
        BookmarkDao.insertForGroup(2, item("Films"), ServiceUri.parse("android://phone?video"));

        List<MediaItem> localSources = BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(2)).toList();
        assertEquals(2, localSources.size());
        // The test does not assume an order for the two group-2 rows, so it picks Music by its
        // title and takes Films as the other row.
        MediaItem music = localSources.get(0).getTitle().equals("Music") ? localSources.get(0) : localSources.get(1);
        assertEquals("android://phone?audio", music.getBookmarkedObjectUri());
        assertEquals("Radio", BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(1)).first().get().getTitle());
        // One bookmark by its URI, narrowed further by the caller's own selection
        String films = localSources.get(0) == music ? localSources.get(1).getId() : localSources.get(0).getId();
        Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
        // The Films id is appended to the bookmarks content URI, and the selection group_position
        // = 2 is applied on top of it; Films sits in group 2, so exactly one row must come back.
        Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(BookmarkUris.getContentUri(context), films),
                null, "group_position = ?", new String[] {"2"}, null);
        assertEquals(1, cursor.getCount());
        cursor.close();

        // Renaming Music to Songs and moving it to parent 3 leaves only Films in group 2, which
        // the next two assertions check.
        BookmarkDao.updateBookmark(music.toBuilder().setTitle("Songs").setParentId("3").build());
        assertEquals("Songs", BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(3)).first().get().getTitle());
        assertEquals(1, BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(2)).size());

        assertTrue(BookmarkDao.deleteBookmark(music.getId()));
        // After the delete only Radio and Films remain, so the total is 2 and group 3 is empty
        // again.
        assertEquals(2, BookmarkDao.getAllBookmarks().size());
        assertEquals(0, BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(3)).size());
    }
}
