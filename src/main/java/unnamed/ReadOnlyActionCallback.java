/*
 * Media action mode without playlist actions: MediaActionCallback sets visibility first, then
 * play-all, add-to-playlist and add-all-to-playlist are hidden regardless of clipboard flags.
 * Click handling is inherited unchanged.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class ReadOnlyActionCallback extends MediaActionCallback {

    public ReadOnlyActionCallback(FileBrowserFragment browser, MediaItem item) {
        super(browser, item);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        super.onPrepareActionMode(mode, menu);

        final MenuItem playAll = menu.findItem(ViewIds.menu_play_all);
        playAll.setVisible(false);
        final MenuItem addToPlaylist = menu.findItem(ViewIds.menu_add_to_playlist);
        addToPlaylist.setVisible(false);
        final MenuItem addAllToPlaylist = menu.findItem(ViewIds.menu_add_all_to_playlist);
        addAllToPlaylist.setVisible(false);

        return true;
    }
}
