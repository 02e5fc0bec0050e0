package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Context menu for one bookmark; each action opens a dialog and reloads the list afterwards.
 */
final class BookmarkMenuCallback2 implements ActionModeCallback {
    final NetworkFragment presenter;
    private MediaItem bookmark;

    public BookmarkMenuCallback2(NetworkFragment presenter, MediaItem bookmark) {
        this.presenter = presenter;
        this.bookmark = bookmark;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(MenuIds.bookmark_item_context_menu, menu);
		return true;
	}

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int id = item.getItemId();
        
        if (id == ViewIds.menu_remove_bookmark) {
            BookmarkAddDialog.checkWritable(bookmark).show(presenter.U()).observe(new RemoveBookmarkListener(this), presenter.N());
        } else if (id == ViewIds.menu_edit) {
            BookmarkAddDialog.createForItem(bookmark).with(presenter.b.b_()).show(presenter.U()).observe(new EditBookmarkListener(this), presenter.N());
        }
        
		mode.finish();
		return true;
	}

    @Override
	public final void onDestroyActionMode(ActionMode mode) {
	}
}
