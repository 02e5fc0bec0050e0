/*
 * Drives the contextual action bar for editing selected entries of a FileBrowserFragment.
 * onPrepareActionMode shows each edit action only for selection sizes it can handle, and
 * onActionItemClicked hands the selection to the matching host method. Every click then finishes
 * the mode, which ends in onDestroyActionMode clearing the host's actionMode and calling
 * buildLoaderArgs. Subclasses add media actions on top of these.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

class EditActionCallback implements ActionMode.Callback {

    protected final MediaItem item;
    final FileBrowserFragment host;

    public EditActionCallback(FileBrowserFragment host, MediaItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.host.actionMode = null;
        this.host.buildLoaderArgs();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(MenuIds.edit_menu, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final List<PageItem> selectedItems = this.host.getSelectedItems();
        final int itemId = item.getItemId();

        if (itemId == ViewIds.menu_cut) {
            this.host.cutItems(selectedItems);

        } else if (itemId == ViewIds.menu_copy) {
            this.host.copyItems(selectedItems);

        } else if (itemId == ViewIds.menu_paste) {
            // Only reached when onPrepareActionMode showed paste, which requires exactly one
            // selected PAGE item.
            assert selectedItems.size() == 1;
            this.host.pasteInto(selectedItems.get(0));

        } else if (itemId == ViewIds.menu_delete) {
            this.host.confirmDelete(selectedItems);

        } else if (itemId == ViewIds.menu_rename) {
            assert selectedItems.size() == 1;
            this.host.showRenameDialog(selectedItems.get(0));
        }

        // The mode finishes for every id, handled or not, which lets subclasses delegate here to
        // close it.
        mode.finish();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        final List<PageItem> selectedItems = this.host.getSelectedItems();
        // With 0 items selected, cut, copy and delete are hidden; with 2 selected, paste and
        // rename are hidden.
        menu.findItem(ViewIds.menu_cut).setVisible(selectedItems.size() > 0);
        menu.findItem(ViewIds.menu_copy).setVisible(selectedItems.size() > 0);
        menu.findItem(ViewIds.menu_paste)
                .setVisible(selectedItems.size() == 1
                        && selectedItems.get(0).kind == ItemKind.PAGE);
        menu.findItem(ViewIds.menu_delete).setVisible(selectedItems.size() > 0);
        menu.findItem(ViewIds.menu_rename).setVisible(selectedItems.size() == 1);

        return true;
    }
}
