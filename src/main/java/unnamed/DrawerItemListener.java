package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A tap on a drawer bookmark's right-hand image opens its popup menu (edit, remove).
 */
final class DrawerItemListener implements ExpandableListView.OnChildClickListener {
    final MainBaseActivity activity;

    DrawerItemListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        MediaItem item = activity.drawerAdapter.getChildItem(groupPosition, childPosition);
        activity.startPopupMenu(new DrawerBookmarkMenuCallback(activity, item), v);
        return true;
    }
}
