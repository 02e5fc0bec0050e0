package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import na.remote.client.settings.SettingsActivity;

/**
 * Home opens the device list and Settings the settings screen. A tap on a bookmark group is left
 * to the list, which expands or collapses it.
 */
final class DrawerGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MainBaseActivity activity;

    DrawerGroupClickListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        switch (groupPosition) {
            case 0:
                activity.openNetworkSection(InterfaceType.SERVICETYPE_NETWORK, InterfaceType.MEDIAPLAYER);
                return true;
            case 4:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return true;
            default:
                return false;
        }
    }
}
