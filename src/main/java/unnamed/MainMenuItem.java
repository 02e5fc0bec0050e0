/*
 * One row of the main menu. The view is built by inflating layoutRes, setting the tinted icon and
 * the title, and hiding the subtitle and right image. AbstractGroupItem reuses this and then
 * adjusts the icons.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class MainMenuItem {
    final MainMenuAdapter adapter;
    private final MainBaseActivity context;
    protected final int titleRes;
    final int iconRes;
    /**
     * Not final, so subclasses can swap the layout after super(); defaults to the child-item
     * layout.
     */
    protected int layoutRes;

    public MainMenuItem(MainMenuAdapter adapter, MainBaseActivity context, int iconResourceId, int titleId) {
        this.adapter = adapter;
        this.context = context;
        this.titleRes = titleId;
        this.iconRes = iconResourceId;
        this.layoutRes = LayoutIds.main_menu_child_item;
    }

    final int getPosition() {
        // Finds this item by indexOf in the adapter's list, returning -1 if it is absent; matching
        // is by identity, since this class does not override equals.
        return this.adapter.menuItems.indexOf(this);
    }

    public View createView(boolean isExpanded, View convertView, ViewGroup parent) {
        // Always inflates a new view; the recycled convertView is replaced rather than reused.
        convertView = View.inflate(this.context, this.layoutRes, null);
        ImageView leftIcon = convertView.findViewById(ViewIds.icon);
        leftIcon.setImageResource(this.iconRes);
        this.adapter.tintIcon(leftIcon);
        ((TextView) convertView.findViewById(ViewIds.title)).setText(this.context.getResources().getString(this.titleRes));
        ((TextView) convertView.findViewById(ViewIds.subtitle)).setVisibility(View.GONE);
        ((ImageView) convertView.findViewById(ViewIds.image_right)).setVisibility(View.GONE);
        return convertView;
    }
}
