package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import na.remote.client.settings.SettingsActivity;

/**
 * Home opens the device list, Online sources and Local sources the media-sources list (which lists
 * both groups' bookmarks) and Settings the settings screen. A tap on Local devices is left to the
 * list, which expands or collapses it; each group's icon does that too.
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
            case 1:
            case 2:
                activity.openSection(InterfaceType.SERVICETYPE_NETWORK, groupPosition);
                return true;
            case 4:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return true;
            default:
                return false;
        }
    }
}
