/*
 * Feeds an ExpandableListView with five fixed menu groups and, beneath them, bookmarks read from a
 * cursor. Group rows come from each MainMenuItem's createView, and child rows are media items
 * filtered by group position on every call, so counts and lookups reflect the last setCursor.
 * setCursor replaces the whole item list and notifies the list. Add buttons on group rows call
 * showGroupDialog, whose result is toasted through BookmarkAddedCallback, and clicks on a child
 * row's right image go to childClickListener.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;
import io.reactivex.functions.Consumer;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

class MainMenuAdapter extends BaseExpandableListAdapter {
    private static final String TAG = MainMenuAdapter.class.getSimpleName();
    /**
     * Set from outside; ChildClickListener2 reads it at click time and skips the call while it is
     * null.
     */
    ExpandableListView.OnChildClickListener childClickListener;
    /**
     * Starts empty so counts and child lookups work before the first setCursor.
     */
    FluentIterable<MediaItem> items = FluentIterable.from(new MediaItem[0]);
    MainBaseActivity host;
    /**
     * Order matters: positions 1, 2 and 3 select the dialog in showGroupDialog, position 2 selects
     * the untinted child icons in getChildView, and getPosition finds an item by indexOf in this
     * list.
     */
    final List<MainMenuItem> menuItems;

    public MainMenuAdapter(MainBaseActivity host) {
        this.host = host;
        // Home and Settings are plain MainMenuItems with the child layout and no add button; the
        // three AbstractGroupItem subclasses between them are the groups that hold bookmarks.
        this.menuItems = Lists.newArrayList(new MainMenuItem[]{new MainMenuItem(this, host, DrawableIds.ic_home, StringRes.home), new OnlineSourcesItem(this, host), new LocalSourcesItem(this, host), new LocalDevicesItem(this, host), new MainMenuItem(this, host, DrawableIds.ic_action_settings, StringRes.settings)});
    }

    private Consumer<MediaItem> bookmarkCallback() {
        return new BookmarkAddedCallback(this);
    }

    void tintIcon(ImageView iconView) {
        // MULTIPLY keeps the icon's shape and darkens it by the filter_normal colour;
        // AbstractGroupItem clears this again for group icons.
        iconView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.host, ColorRes.filter_normal), PorterDuff.Mode.MULTIPLY));
    }

    private FluentIterable<MediaItem> childrenOf(int groupPosition) {
        // Filters the whole item list again on every call, so getChildrenCount and getChild each
        // cost a pass over all bookmarks.
        return this.items.filter(ItemFilters.byParentId(groupPosition));
    }

    public final MediaItem getChildItem(int groupPosition, int childPosition) {
        // FluentIterable.get walks the filtered items, so a childPosition outside 0 to count-1
        // throws IndexOutOfBoundsException.
        return childrenOf(groupPosition).get(childPosition);
    }

    protected final void showGroupDialog(int groupPosition) {
        // Cases follow the order of menuItems: 1 online sources, 2 local sources, 3 local devices.
        switch (groupPosition) {
            case 1:
                BookmarkAddDialog dialog = BookmarkAddDialog.createInternet();
                // The host's transformer is applied before subscribing; on success the new
                // bookmark's title is toasted, and on error the host's error handler runs.
                dialog.show(this.host.getSupportFragmentManager()).compose(this.host.<MediaItem>transformer()).subscribe(bookmarkCallback(), this.host.errorHandler());
                return;
            case 2:
                BookmarkAddDialog dialog2 = BookmarkAddDialog.createFromGroup(groupPosition);
                dialog2.show(this.host.getSupportFragmentManager()).compose(this.host.<MediaItem>transformer()).subscribe(bookmarkCallback(), this.host.errorHandler());
                return;
            case 3:
                BookmarkAddDialog dialog3 = BookmarkAddDialog.createDeviceFromGroup(groupPosition);
                dialog3.show(this.host.getSupportFragmentManager()).compose(this.host.<MediaItem>transformer()).subscribe(bookmarkCallback(), this.host.errorHandler());
                return;
            // Positions 0 and 4 (Home and Settings) and any other value open no dialog.
            default:
                new StringBuilder("No Dialog defined for groupPosition: ").append(groupPosition);
                return;
        }
    }

    public final void setCursor(Cursor cursor) {
        // A null cursor leaves every group with zero children.
        if (cursor == null) {
            this.items = FluentIterable.from(new MediaItem[0]);
        } else {
            List<MediaItem> list = new LinkedList<>();
            // Rewinds to before the first row, so every row is read even if the cursor was moved
            // earlier.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                list.add(BookmarkCursorMapper.fromCursor(cursor));
            }
            // Rows are mapped once into a list, so the adapter does not read the cursor again
            // after this method.
            this.items = FluentIterable.from(list);
        }
        // Makes the list ask again for counts and views, using the new items.
        notifyDataSetChanged();
    }

    public final MainMenuItem getMenuItem(int groupPosition) {
        return this.menuItems.get(groupPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within the group, not bookmark ids; hasStableIds() returns false
        // to match.
        return childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.host);
        // A new row is inflated on every call; the convertView passed in is replaced.
        convertView = layoutInflater.inflate(LayoutIds.main_menu_child_item, null);
        MediaItem item = getChildItem(groupPosition, childPosition);
        ImageView iconView = convertView.findViewById(ViewIds.icon);
        iconView.setImageResource(BookmarkIcons.getIconResource(item));
        // Icons are tinted everywhere except in local sources (position 2), where only device
        // items get the tint; for example, a folder bookmark keeps its own colours in group 2 but
        // is tinted in group 1.
        if (item == null || groupPosition != 2 || item.getMediaType() == MediaType.DEVICE) {
            tintIcon(iconView);
        }
        ((TextView) convertView.findViewById(ViewIds.title)).setText(item.getTitle());
        TextView subTitle = convertView.findViewById(ViewIds.subtitle);
        String subtitleText = MediaItemUtils.getSubtitle(item);
        subTitle.setText(subtitleText);
        // getSubtitle returns null when album, artist and current title are all absent; the
        // subtitle line is then removed.
        subTitle.setVisibility(Strings.isNullOrEmpty(subtitleText) ? View.GONE : View.VISIBLE);
        // The listener is bound to the list as parent and to both positions as they are when the
        // row is built.
        convertView.findViewById(ViewIds.image_right).setOnClickListener(new ChildClickListener2(this, parent, groupPosition, childPosition));
        return convertView;
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int groupPosition) {
        // Iterables.size walks the filtered items; a result of zero hides the group's
        // expand/collapse icon.
        return Iterables.size(childrenOf(groupPosition));
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int groupPosition) {
        return getMenuItem(groupPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return this.menuItems.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int groupPosition) {
        // Group ids are simply the positions 0 to 4 of menuItems.
        return groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each MainMenuItem builds its own row; AbstractGroupItem adds the add and expand/collapse
        // icons on top.
        convertView = getMenuItem(groupPosition).createView(isExpanded, convertView, parent);
        return convertView;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean hasStableIds() {
        return false;
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks to its OnChildClickListener.
        return true;
    }
}
