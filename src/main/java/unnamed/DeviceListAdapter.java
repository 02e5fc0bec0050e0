/*
 * Adapter for the chooser's expandable list: each group is a DeviceSnapshot from devices, and each
 * child is one of that snapshot's service entries. Selection is kept as the stale flag on the
 * snapshots themselves; setSelectedDevice sets it, and getSelectedDevice, getGroupView and the
 * dialog listeners read it. Rows whose snapshot has no config show a loading state and start
 * DeviceInfoLoadTask, which calls bindDevice again once the config arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.Iterables;

public final class DeviceListAdapter extends BaseExpandableListAdapter {

    private MainBaseActivity activity;
    private ImageLoader imageLoader;

    /**
     * DeviceChooser assigns this directly with a sorted copy, and notifyDataSetChanged must follow
     * any replacement.
     */
    List<DeviceSnapshot> devices = new ArrayList<DeviceSnapshot>();

    public DeviceListAdapter(MainBaseActivity activity) {
        this.activity = activity;
        imageLoader = new ImageLoader(activity);
    }

    /**
     * Both positions must be in range, or List.get throws.
     */
    private ServiceInfo2 getService(int groupPosition, int childPosition) {
        return devices.get(groupPosition).entries.get(childPosition).serviceInfo;
    }

    /**
     * Called both from getGroupView and, with the same view, from DeviceInfoLoadTask after the
     * config loads.
     */
    void bindDevice(DeviceSnapshot deviceSnapshot, View convertView) {
        TextView nameView = (TextView) convertView.findViewById(ViewIds.title),
                descriptionView = (TextView) convertView.findViewById(ViewIds.subtitle);

        ImageView profilePicture = (ImageView) convertView.findViewById(ViewIds.icon);

        DeviceConfig device = deviceSnapshot.config;

        if (device != null) {

            nameView.setText(device.getName());
            descriptionView.setText(device.getDescription());

            // The same default device drawable that the loading branch shows is passed along with
            // the icon URL.
            imageLoader.displayImage(device.getIconUrl(), profilePicture, DrawableIds.ic_device_pc);
        }
        else {
            // With no config, the row shows a loading hint and the default icon, and the loader is
            // keyed by the device id, so each device has its own loader in the activity's
            // LoaderManager.
            nameView.setText(activity.getResources().getString(StringRes.loading_hint));
            descriptionView.setText("");
            profilePicture.setImageResource(DrawableIds.ic_device_pc);

            // Load the device info in the background and bind it again when done
            activity.getSupportLoaderManager().initLoader(deviceSnapshot.deviceId, null,
                           new DeviceInfoLoadTask(this, this.activity, deviceSnapshot, convertView));
        }
    }

    /**
     * Can return null
     */
    public final DeviceSnapshot getSelectedDevice() {
        // Returns the first snapshot with the stale flag set; setSelectedDevice clears every other
        // flag, so after that call the match is the device it was given.
        for (int i = 0; i < getGroupCount(); i++) {
            final DeviceSnapshot device = getDevice(i);
            if (device.stale) {
                return device;
            }
        }
        return null;
    }

    public final DeviceSnapshot getDevice(int groupPosition) {
        return devices.get(groupPosition);
    }

    public final void setSelectedDevice(DeviceSnapshot deviceSnapshot) {
        //Clean all others
        for (int i = 0; i < getGroupCount(); i++) {
            // All flags are cleared first so that only one row is highlighted; the snapshot passed
            // in should be one of devices, or getSelectedDevice will not find it.
            getDevice(i).stale = false;
            for (int j = 0; j < getChildrenCount(i); j++) {
            }
        }

        //Select current
        deviceSnapshot.stale = true;
        // Triggers a redraw so that getGroupView moves the highlight background.
        this.notifyDataSetChanged();
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getService(groupPosition, childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions, while group ids come from device ids.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(LayoutIds.service_child_item, null);
        }

        ServiceInfo2 info = getService(groupPosition, childPosition);

        TextView serviceName = (TextView) convertView.findViewById(ViewIds.title);
        ImageView serviceIcon = (ImageView) convertView.findViewById(ViewIds.icon);

        // Known service types get a fixed label and icon; any other type shows the service's own
        // name with a help icon.
        switch (info.getServiceType()) {
            case FILEBROWSER:
                serviceName.setText(StringRes.file_browser);
                serviceIcon.setBackgroundResource(DrawableIds.ic_collections_collection);
                break;
            case MEDIAPLAYER:
                serviceName.setText(StringRes.media_player);
                serviceIcon.setBackgroundResource(DrawableIds.ic_av_play_over_video);
                break;
            case RADIO:
                serviceName.setText(StringRes.internet_radio);
                serviceIcon.setBackgroundResource(DrawableIds.ic_radio);
                break;
            default:
                serviceName.setText(info.getName());
                serviceIcon.setBackgroundResource(DrawableIds.ic_action_help);
        }

        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return Iterables.size(devices.get(groupPosition).entries);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return getDevice(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return devices.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Using device ids as group ids backs the true that hasStableIds returns.
        return getDevice(groupPosition).deviceId;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so bindDevice and any
        // loader it starts get a fresh view.
        convertView = activity.getLayoutInflater().inflate(LayoutIds.device_group_item, null);

        final DeviceSnapshot deviceSnapshot = getDevice(groupPosition);

        bindDevice(deviceSnapshot, convertView);

        ImageView expander = (ImageView) convertView.findViewById(ViewIds.icon_expand_collapse);

        // The expander is hidden for groups with fewer than two services, matching
        // DeviceChooser.onGroupClicked, which handles taps on those groups itself and lets larger
        // ones expand.
        if (getChildrenCount(groupPosition) < 2) {
            expander.setVisibility(View.GONE);
        }
        else {
            expander.setImageResource(isExpanded ? DrawableIds.ic_action_collapse : DrawableIds.ic_action_expand);
            expander.setVisibility(View.VISIBLE);
        }

        // The selected device gets a highlight background, and every other row has its background
        // cleared.
        if (deviceSnapshot.stale) {
            convertView.setBackgroundResource(
                    DrawableIds.ic_seekbar_secondary_progress);
        }
        else {
            convertView.setBackgroundDrawable(null);
        }

        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
