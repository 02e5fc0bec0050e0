/*
 * Action-mode callback for one bookmark's popup menu: onCreateActionMode inflates the bookmark
 * context menu, and onActionItemClicked starts the matching Rx chain through the activity's
 * transformer and then closes the mode.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import io.reactivex.internal.functions.Functions;

/**
 * Popup menu of one drawer bookmark: edit opens the bookmark dialog, remove deletes it. The
 * drawer's bookmark loader shows the change.
 */
final class DrawerBookmarkMenuCallback implements ActionMode.Callback {
    final MainBaseActivity activity;
    /**
     * The bookmark the menu acts on; DrawerItemListener fixes it when it builds this callback for
     * a tapped row.
     */
    private final MediaItem bookmark;

    DrawerBookmarkMenuCallback(MainBaseActivity activity, MediaItem bookmark) {
        this.activity = activity;
        this.bookmark = bookmark;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(MenuIds.bookmark_item_context_menu, menu);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework that the menu was not changed, so it is not redrawn.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        final int id = item.getItemId();
        if (id == ViewIds.menu_remove_bookmark) {
            // The empty consumer discards results, so only errors surface, through the activity's
            // error handler.
            BookmarkAddDialog.checkWritable(bookmark).compose(activity.<Boolean>transformer())
                    .subscribe(Functions.emptyConsumer(), activity.errorHandler());
        } else if (id == ViewIds.menu_edit) {
            BookmarkAddDialog.createForItem(bookmark).show(activity.getSupportFragmentManager())
                    .compose(activity.<MediaItem>transformer())
                    .subscribe(Functions.emptyConsumer(), activity.errorHandler());
        }
        // The mode closes after any click, including ids this callback does not handle, and
        // returning true marks the click as consumed.
        mode.finish();
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
