/*
 * Handles taps on service rows by returning true, which marks the click as consumed so nothing
 * else happens; devices are selected only by tapping group rows.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

final class ChildClickListener
    implements ExpandableListView.OnChildClickListener {

     final DeviceChooser owner;

    ChildClickListener(DeviceChooser owner) {
        this.owner = owner;
    }

    @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return true;
    }

}
