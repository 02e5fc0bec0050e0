/*
 * Forwards group taps in the device list to DeviceChooser.onGroupClicked with the adapter and
 * dialog it was built with; returning true consumes the tap, and false lets ExpandableListView
 * expand or collapse the group.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener
    implements ExpandableListView.OnGroupClickListener {

     final DeviceChooser owner;
     final DeviceListAdapter adapter;
     final AlertDialog dialog;

    GroupClickListener(DeviceChooser owner, DeviceListAdapter adapter, AlertDialog dialog) {
        this.owner = owner;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return owner.onGroupClicked(groupPosition, adapter, dialog);
    }

}
