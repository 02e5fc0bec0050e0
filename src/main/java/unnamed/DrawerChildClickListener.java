/*
 * Child click listener for the drawer: it looks up the tapped bookmark in the activity's drawer
 * adapter by group and child position and opens it, returning true so the list does nothing more.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A tap on a drawer bookmark opens its item.
 */
final class DrawerChildClickListener implements ExpandableListView.OnChildClickListener {
    final MainBaseActivity activity;

    DrawerChildClickListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        MainBaseActivity.openMediaItem(activity, activity.drawerAdapter.getChildItem(groupPosition, childPosition));
        return true;
    }
}
