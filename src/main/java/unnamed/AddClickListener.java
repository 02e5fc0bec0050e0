/*
 * Click handler for a group's add button: asks the adapter to open the dialog for that group, then
 * expands the group in the list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

final class AddClickListener implements View.OnClickListener {
    final AbstractGroupItem groupItem;
    final int groupPosition;
    /**
     * Must be the ExpandableListView itself, since onClick casts it to one.
     */
    final ViewGroup parent;

    AddClickListener(AbstractGroupItem abstractGroupItem, int groupPosition, ViewGroup viewGroup) {
        this.groupItem = abstractGroupItem;
        this.groupPosition = groupPosition;
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        this.groupItem.adapter2.showGroupDialog(this.groupPosition);
        ((ExpandableListView) this.parent).expandGroup(this.groupPosition);
    }
}
