/*
 * Extends the edit action mode with play, playlist and bookmark actions for one MediaItem.
 * onPrepareActionMode decides visibility from the host clipboard's flags and the item's read-only
 * state rather than the selection size, and checks stored bookmarks for the item.
 * onActionItemClicked runs the matching host action and then always calls the edit handler, which
 * dispatches edit ids and finishes the mode.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

class MediaActionCallback extends EditActionCallback {

    public MediaActionCallback(FileBrowserFragment browser, MediaItem item) {
        super(browser, item);
    }

    @Override
    public final boolean onCreateActionMode(final ActionMode mode, Menu menu) {
        // The edit menu is inflated first and the play menu added to it, so findItem finds both
        // sets of ids.
        super.onCreateActionMode(mode, menu);
        mode.getMenuInflater().inflate(MenuIds.play_menu, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == ViewIds.menu_play_all) {
            host.showPlayChooser(this.item);

        } else if (itemId == ViewIds.menu_play) {
            host.activity.showPlayDialog(this.item);

        } else if (itemId == ViewIds.menu_add_to_playlist) {
            host.showMediaChooser(this.item);

        } else if (itemId == ViewIds.menu_add_all_to_playlist) {
            host.showAddFolderDialog(this.item);

        } else if (itemId == ViewIds.menu_add_bookmark) {
            host.addBookmark(this.item);

        } else if (itemId == ViewIds.menu_remove_bookmark) {
            host.removeBookmark(this.item);
        }

        // Always delegated, so media actions also close the mode and edit ids still reach their
        // handlers.
        return super.onActionItemClicked(mode, item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Cut, delete and rename need both their flag and a writable item; paste is always hidden
        // at this level.
        menu.findItem(ViewIds.menu_cut)
                .setVisible(
                        host.getClipboard().contains(Flags.CUT)
                                && !MediaItemUtils.isReadOnly(this.item));
        menu.findItem(ViewIds.menu_copy)
                .setVisible(host.getClipboard().contains(Flags.COPY));
        menu.findItem(ViewIds.menu_paste)
                .setVisible(false);
        menu.findItem(ViewIds.menu_delete)
                .setVisible(
                        host.getClipboard().contains(Flags.DELETE)
                                && !MediaItemUtils.isReadOnly(this.item));
        menu.findItem(ViewIds.menu_rename)
                .setVisible(
                        host.getClipboard().contains(Flags.RENAME)
                                && !MediaItemUtils.isReadOnly(this.item));
        menu.findItem(ViewIds.menu_play_all)
                .setVisible(host.getClipboard().contains(Flags.PLAY_ALL));
        menu.findItem(ViewIds.menu_play)
                .setVisible(host.getClipboard().contains(Flags.PLAY));
        menu.findItem(ViewIds.menu_add_to_playlist)
                .setVisible(host.getClipboard().contains(Flags.ADD_TO_PLAYLIST));
        menu.findItem(ViewIds.menu_add_all_to_playlist)
                .setVisible(host.getClipboard().contains(Flags.ADD_ALL_TO_PLAYLIST));

        // The item counts as bookmarked when any stored bookmark with parent id 2 has the item's
        // service URI.
        boolean bookmarked = false;
        // If building the URI or the lookup throws a ServiceException, bookmarked stays false, so
        // add can show and remove cannot.
        try {
            final ServiceUri objectUri = host.buildServiceUri(this.item);
            bookmarked = !BookmarkDao.getAllBookmarks()
                    .filter(ItemFilters.byParentId(2))
                    .filter(ItemFilters.byBookmarkedUri(objectUri.toString()))
                    .isEmpty();
        } catch (final ServiceException ex) {
            // The exception is intentionally swallowed.
            ExceptionMessages.getRootMessage(ex);
        }

        // For a given lookup result at most one of add and remove can show, and each also needs
        // its clipboard flag.
        menu.findItem(ViewIds.menu_add_bookmark)
                .setVisible(host.getClipboard().contains(Flags.ADD_BOOKMARK) && !bookmarked);
        menu.findItem(ViewIds.menu_remove_bookmark)
                .setVisible(host.getClipboard().contains(Flags.REMOVE_BOOKMARK) && bookmarked);
        return true;
    }
}
