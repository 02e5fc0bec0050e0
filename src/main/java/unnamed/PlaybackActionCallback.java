/*
 * Media action mode in which play and add-to-playlist open folder dialogs. Those two finish the
 * mode themselves and skip the inherited handling, while every other id falls through to
 * MediaActionCallback. Visibility starts from the inherited rules; then paste follows the PASTE
 * flag and both all-items actions are hidden.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class PlaybackActionCallback extends MediaActionCallback {


    public PlaybackActionCallback(FileBrowserFragment browser, MediaItem item) {
        super(browser, item);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int itemId = item.getItemId();
        boolean ret = true;

        if (itemId == ViewIds.menu_play) {
            host.showAddFolderTypeDialog(this.item);
            mode.finish();

        } else if (itemId == ViewIds.menu_add_to_playlist) {
            host.showAddFolderPresetDialog(this.item);
            mode.finish();

        } else {
            ret = super.onActionItemClicked(mode, item);
        }

        return ret;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        super.onPrepareActionMode(mode, menu);

        MenuItem paste = menu.findItem(ViewIds.menu_paste);
        paste.setVisible(host.getClipboard().contains(Flags.PASTE));

        MenuItem playAll = menu.findItem(ViewIds.menu_play_all);
        playAll.setVisible(false);

        MenuItem addAll = menu.findItem(ViewIds.menu_add_all_to_playlist);
        addAll.setVisible(false);

        return true;
    }
}
