/*
 * Contextual action mode for one bookmark: it inflates the bookmark menu, and a tap on remove or
 * edit starts an Rx chain through the presenter's transformer and error handler, whose listener
 * makes the presenter reload its list.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

final class BookmarkMenuCallback2 implements ActionMode.Callback {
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
        // Returning false tells the action mode the menu was not changed.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int id = item.getItemId();
        
        if (id == ViewIds.menu_remove_bookmark) {
            BookmarkAddDialog.checkWritable(bookmark).compose(presenter.getTransformer()).subscribe(new RemoveBookmarkListener(this), presenter.getErrorHandler());
        } else if (id == ViewIds.menu_edit) {
            BookmarkAddDialog.createForItem(bookmark).show(presenter.activity.getSupportFragmentManager()).compose(presenter.getTransformer()).subscribe(new EditBookmarkListener(this), presenter.getErrorHandler());
        }
        
		// The mode closes after every tap, even an unmatched item id, and true reports the click
		// as handled.
		mode.finish();
		return true;
	}

    @Override
	public final void onDestroyActionMode(ActionMode mode) {
	}
}
