/*
 * Runs a contextual action mode for one MediaItem. onPrepareActionMode shows either the add or the
 * remove bookmark entry, and onActionItemClicked passes the chosen entry to the BrowserController
 * and closes the mode. Which entry shows depends on two things: the owner's clipboard flags, and
 * whether BookmarkDao already holds a bookmark in the owner's group with this device's id. Because
 * BookmarkDao is queried in each prepare call, a bookmark added meanwhile is reflected the next
 * time the menu is prepared.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class BookmarkMenuCallback implements ActionMode.Callback {
    final BrowserController owner;
    /**
     * The item the menu acts on; its id is compared against bookmarked URIs and it is passed to
     * addBookmark or removeBookmark.
     */
    private MediaItem device;

    public BookmarkMenuCallback(BrowserController owner, MediaItem device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(MenuIds.device_item_context_menu, menu);
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        final int id = item.getItemId();
        if (id == ViewIds.menu_add_bookmark) {
            owner.addBookmark(device);
        } else if (id == ViewIds.menu_remove_bookmark) {
            owner.removeBookmark(device);
        }
        // The mode closes after any clicked item, including ids that match neither branch.
        actionMode.finish();
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        boolean defaultValue = false;
        // 1 when a bookmark for this device already exists
        int bookmarked;
        // The device counts as bookmarked when a bookmark of its list's group has its URI. An
        // empty result offers add instead of remove.
        if (!BookmarkDao.getAllBookmarks()
                .filter(ItemFilters.byParentId(owner.group()))
                .filter(ItemFilters.byBookmarkedUri(device.getId())).isEmpty()) {
            bookmarked = 1;
        } else {
            bookmarked = 0;
        }
        // Add shows only when the owner's clipboard holds ADD_BOOKMARK and no matching bookmark
        // was found.
        menu.findItem(ViewIds.menu_add_bookmark).setVisible(owner.getClipboard().contains(Flags.ADD_BOOKMARK) && bookmarked == 0);
        // The ternary reduces to a plain AND because defaultValue stays false: remove shows only
        // when REMOVE_BOOKMARK is present and a bookmark was found. With both flags present,
        // exactly one of the two entries is visible.
        menu.findItem(ViewIds.menu_remove_bookmark).setVisible(owner.getClipboard().contains(Flags.REMOVE_BOOKMARK) && bookmarked != 0 ? true : defaultValue);
        return true;
    }
}
