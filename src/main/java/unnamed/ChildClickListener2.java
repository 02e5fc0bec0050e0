/*
 * Click handler for the right-hand image of a child row: forwards the click to the adapter's child
 * click listener, in the same form as a child click reported by the list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

final class ChildClickListener2 implements View.OnClickListener {
    final MainMenuAdapter adapter;
    final ViewGroup parent;
    final int childPosition;
    final int groupPosition;

    ChildClickListener2(MainMenuAdapter mainMenuAdapter, ViewGroup viewGroup, int groupPosition, int childPosition) {
        this.adapter = mainMenuAdapter;
        this.parent = viewGroup;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View view) {
        // The listener field is read at click time, so a listener set after the row was built
        // still gets clicks; while it is null the click is ignored.
        if (this.adapter.childClickListener != null) {
            // The id passed is the child position, because getChildId returns it unchanged.
            this.adapter.childClickListener.onChildClick((ExpandableListView) this.parent, view, this.groupPosition, this.childPosition, this.adapter.getChildId(this.groupPosition, this.childPosition));
        }
    }
}
