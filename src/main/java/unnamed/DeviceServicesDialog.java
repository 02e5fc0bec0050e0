/*
 * Dialog fragment that shows one device's icon, name and description, and a grid of its services
 * that open their section when tapped. All of its input lives in the arguments: newInstance stores
 * the DeviceSnapshot, the wanted service types as integers, and extra ServiceEntry items.
 * getServiceItems rebuilds the list from these, keeping the device's own entries whose type is
 * wanted and appending the extras. onCreateView gives each entry a grid cell with an icon and
 * title chosen by service type. Both the icon and the title get click listeners that dismiss the
 * dialog and defer to selectionListener.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

public class DeviceServicesDialog extends ChooserDialogFragment {
    static final String TAG = DeviceServicesDialog.class.getSimpleName();
    private ImageLoader imageLoader;
    /**
     * Reads the snapshot from the arguments each time, so it still works after the fragment is
     * recreated from its saved arguments.
     */
    private DeviceSnapshot getDeviceItem() {
        return (DeviceSnapshot) getArguments().getParcelable("DEVICE_ITEM");
    }

    /**
     * Set from outside. When present, its handleSelection result decides whether the click
     * listeners still open the section themselves.
     */
    ServiceSelectionListener selectionListener;

    /**
     * This is a lazy view: each iteration filters again, and ServiceTypeFilter re-reads the type
     * list for every entry. Filtered device entries come first, then the extra items.
     */
    public final FluentIterable<ServiceEntry> getServiceItems() {
        return FluentIterable.from(getDeviceItem().entries).filter(new ServiceTypeFilter(this)).append(getArguments().getParcelableArrayList("SERVICE_ITEMS"));
    }

    public static DeviceServicesDialog newInstance(DeviceSnapshot deviceItem, Iterable<InterfaceType> serviceTypes, ServiceEntry... svcItems) {

        DeviceServicesDialog dialog = new DeviceServicesDialog();
        Bundle args = new Bundle();
        args.putParcelable("DEVICE_ITEM", deviceItem);
        // Types are stored as their getNumber values via ServiceTypeValueExtractor.
        // ServiceTypeFilter maps them back with ServiceTypeFromIdMapper.
        args.putIntegerArrayList("SERVICE_TYPES", Lists.newArrayList(FluentIterable.from(serviceTypes).transform(new ServiceTypeValueExtractor())));
        // The varargs array is copied into an ArrayList, the form putParcelableArrayList takes.
        // With no extra items the list is empty.
        args.putParcelableArrayList("SERVICE_ITEMS", Lists.newArrayList(svcItems));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup fragmentContainer, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(LayoutIds.service_selection_dialog_view, fragmentContainer, false);
        DeviceConfig deviceConfig = getDeviceItem().config;

        imageLoader = new ImageLoader(activity);
        imageLoader.displayImage(deviceConfig.getIconUrl(), (ImageView) rootView.findViewById(ViewIds.icon), DrawableIds.ic_device_pc);
        ((TextView) rootView.findViewById(ViewIds.title)).setText(deviceConfig.getName());
        ((TextView) rootView.findViewById(ViewIds.subtitle)).setText(deviceConfig.getDescription());

        GridLayout gridView = (GridLayout) rootView.findViewById(ViewIds.grid_view);
        final FluentIterable<ServiceEntry> items = getServiceItems();
        int maxCols = 3;
        // When Iterables.size of the items is below 5, that value is the column count; otherwise the
        // grid uses maxCols, which is 3.
        int colCount = Iterables.size(items) < 5 ? Iterables.size(items) : maxCols;
        // Example: 4 items give 4 columns in one row; 7 items give 3 columns, with item 6 at row
        // 2, column 0. With no items colCount is 0, but the loop body never runs, so i / colCount
        // is never evaluated.
        int i = 0;
        for (final ServiceEntry item : items) {
            View view = inflater.inflate(LayoutIds.service_selection_item, null);
            View iconButton = view.findViewById(ViewIds.icon_button);

            int bgResId;
            // Icon by service type. Types without a case, such as POWER or SERVICETYPE_PLAYLIST,
            // get ic_action_about.
            switch (item.serviceInfo.getServiceType()) {
                case FILEBROWSER:
                    bgResId = DrawableIds.ic_collections_collection;
                    break;
                case MEDIAPLAYER:
                    bgResId = DrawableIds.ic_av_play_over_video;
                    break;
                case RADIO:
                    bgResId = DrawableIds.ic_radio;
                    break;
                case KEYPAD:
                    bgResId = DrawableIds.ic_action_keypad;
                    break;
                case KEYBOARD:
                    bgResId = DrawableIds.ic_action_keyboard;
                    break;
                case VOLUME:
                    bgResId = DrawableIds.ic_device_access_volume_on;
                    break;
                default:
                    bgResId = DrawableIds.ic_action_about;
                    break;
            }
            iconButton.setBackgroundResource(bgResId);
            iconButton.setOnClickListener(new ServiceItemIconClickListener(this, item));
            TextView titleView = (TextView) view.findViewById(ViewIds.title);
            Resources resources = getResources();
            String title;
            // Titles use the same cases as the icons. Any other type takes the name from
            // serviceInfo, though with assertions enabled the assert false stops there first.
            switch (item.serviceInfo.getServiceType()) {
                case FILEBROWSER:
                    title = resources.getString(StringRes.file_browser);
                    break;
                case RADIO:
                    title = resources.getString(StringRes.internet_radio);
                    break;
                case MEDIAPLAYER:
                    title = resources.getString(StringRes.media_player);
                    break;
                case KEYPAD:
                    title = resources.getString(StringRes.remote_control);
                    break;
                case KEYBOARD:
                    title = resources.getString(StringRes.keyboard);
                    break;
                case VOLUME:
                    title = resources.getString(StringRes.master_volume);
                    break;
                default:
                    assert false;
                    title = item.serviceInfo.getName();
            }
            titleView.setText(title);
            titleView.setOnClickListener(new ServiceItemTitleClickListener(this, item));

            // Row is i / colCount and column is i % colCount. Each column has weight 1, so columns
            // share the spare width evenly.
            GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams(GridLayout.spec(i / colCount), GridLayout.spec(i % colCount, 1f));
            gridLayoutParams.setGravity(119);
            gridView.addView(view, gridLayoutParams);
            i++;
        }

        return rootView;
    }
}
