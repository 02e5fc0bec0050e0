/*
 * Click handler for a group's expand/collapse icon: collapses the group when it is open and
 * expands it when it is closed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

final class ExpandCollapseListener implements View.OnClickListener {
    final AbstractGroupItem groupItem;
    final ViewGroup parent;
    final int groupPosition;

    ExpandCollapseListener(AbstractGroupItem abstractGroupItem, ViewGroup viewGroup, int groupPosition) {
        this.groupItem = abstractGroupItem;
        this.parent = viewGroup;
        this.groupPosition = groupPosition;
    }

    @Override
    public final void onClick(View view) {
        // Which icon is drawn comes from isExpanded in AbstractGroupItem.createView, not from this
        // listener.
        ExpandableListView exList = (ExpandableListView) this.parent;
        if (exList.isGroupExpanded(this.groupPosition)) {
            exList.collapseGroup(this.groupPosition);
        } else {
            exList.expandGroup(this.groupPosition);
        }
    }
}
