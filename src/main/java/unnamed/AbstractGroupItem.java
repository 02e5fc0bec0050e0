/*
 * Group rows of the main menu that can hold bookmarks. The row is first built by the base
 * createView, then gets an add button that opens this group's dialog and an expand/collapse
 * toggle. The toggle is shown only when the adapter reports children for the group. Both listeners
 * are bound to the position found by looking this item up in the adapter's list when the row is
 * built.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

abstract class AbstractGroupItem extends MainMenuItem {
    final MainMenuAdapter adapter2;

    public AbstractGroupItem(MainMenuAdapter adapter, MainBaseActivity context, int iconResourceId, int titleId) {
        super(adapter, context, iconResourceId, titleId);
        this.adapter2 = adapter;
        // Set after super() so it replaces the base default of the child-item layout; createView
        // inflates whatever layoutRes holds at that point.
        this.layoutRes = LayoutIds.main_menu_group_item;
    }

    @Override // unnamed.MainMenuItem
    public final View createView(boolean isExpanded, View convertView, ViewGroup parent) {
        convertView = super.createView(isExpanded, convertView, parent);
        ImageView leftImage = convertView.findViewById(ViewIds.icon);
        leftImage.setImageResource(this.iconRes);
        // Clears the tint that the base createView applied through tintIcon, so group icons keep
        // their own colours.
        leftImage.setColorFilter(null);
        ImageView addIcon = convertView.findViewById(ViewIds.image_right);
        addIcon.setVisibility(View.VISIBLE);
        int groupPosition = getPosition();
        addIcon.setImageResource(DrawableIds.ic_add_white_24dp);
        addIcon.setOnClickListener(new AddClickListener(this, groupPosition, parent));
        ImageView collapseIcon = convertView.findViewById(ViewIds.icon_expand_collapse);
        collapseIcon.setVisibility(View.VISIBLE);
        collapseIcon.setImageResource(isExpanded ? DrawableIds.ic_action_collapse : DrawableIds.ic_action_expand);
        // Overrides the VISIBLE set two lines up: with zero children, for example after a null
        // cursor, the toggle is removed from the layout.
        collapseIcon.setVisibility(this.adapter2.getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.GONE);
        collapseIcon.setOnClickListener(new ExpandCollapseListener(this, parent, groupPosition));
        return convertView;
    }
}
