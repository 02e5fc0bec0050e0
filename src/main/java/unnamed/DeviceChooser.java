/*
 * Lets the user pick a media-player device and reports the chosen device id to a
 * DeviceSelectionListener. Callers build one with a factory, call setListener, then call
 * startDiscovery, which stores the activity and runs DeviceDiscoveryTask; the result comes back
 * through onDevicesFound. That method either picks a device itself or builds an expandable dialog
 * in showDeviceDialog, whose button and group listeners route back into onDeviceChosen. Every pick
 * ends in onDeviceChosen, which notifies the listener directly or first runs MimeTypeCheckTask
 * when a media item was given.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.widget.ExpandableListView;

import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

public class DeviceChooser {

    /**
     * When non-null, onDeviceChosen may check the device's supported formats against this item
     * before notifying the listener.
     */
    private final MediaItem mediaItem;
    private Integer iconResId;
    private int titleResId;
    /**
     * Must be set through setListener before any device is chosen, because onDeviceChosen and
     * MimeTypeCheckTask call it directly.
     */
    protected DeviceSelectionListener listener;

    /**
     * Set by startDiscovery; the dialogs and MimeTypeCheckTask build on it, so nothing here works
     * before that call.
     */
    MainBaseActivity activity;

    /**
     * Device left out of discovery; every factory here passes -1.
     */
    int currentDeviceId = -1;

    /**
     * When true, the device dialog gets Just once and Always buttons; all four factories pass
     * true.
     */
    private boolean showRememberOptions;

    protected DeviceChooser(Integer iconResId, int titleResId, int currentDeviceId, boolean showRememberOptions, MediaItem mediaItem) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.currentDeviceId = currentDeviceId;
        this.showRememberOptions = showRememberOptions;
        this.mediaItem = mediaItem;
    }

    /**
     * Creates a chooser. See the UserPreferences to change default behavior.
     */
    public static DeviceChooser create() {
        return new DeviceChooser(null, StringRes.complete_action_using, -1, true, null);
    }

    /**
     * Creates a chooser.
     *
     * @param mediaItem - Allows checks to see if the player is capable of playing this.
     */
    public static DeviceChooser createFor(MediaItem mediaItem) {
        return new DeviceChooser(null, StringRes.complete_action_using, -1, true, mediaItem);
    }

    public static DeviceChooser createCast() {
        return new DeviceChooser(DrawableIds.ic_cast_white_36dp, StringRes.cast_to, -1, true, null);
    }

    public static DeviceChooser createCastFor(MediaItem mediaItem) {
        return new DeviceChooser(DrawableIds.ic_cast_white_36dp, StringRes.cast_to, -1, true, mediaItem);
    }

    public final DeviceChooser setListener(DeviceSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    protected final void onDeviceChosen(DeviceSnapshot deviceSnapshot) {
        int deviceId = deviceSnapshot.deviceId;
        // The MIME check runs only when a media item was given and the stored check preference is
        // true, which is its default; the task then either notifies the listener or asks the user.
        if (mediaItem != null) {
            UserPreferences pref = new UserPreferences();
            boolean doCheck = pref.preferences.getBoolean(pref.getResourceString(StringRes.pref_file_check_mime_type), true);

            if (doCheck) {
                new MimeTypeCheckTask(this, activity, deviceId).execute(new MediaItem[]{mediaItem});
                return;
            }
        }

        listener.onDeviceSelected(deviceId);
    }

    /**
     * Selects the device whose URI matches the stored output device, and otherwise the first
     * group; an empty adapter is left with nothing selected.
     */
    protected void preselectDevice(DeviceListAdapter adapter) {
        UserPreferences pref = new UserPreferences();
        String outputDeviceUri = pref.getOutputDeviceUri();

        // Copies the groups into a list so that Iterables.tryFind can search them.
        List<DeviceSnapshot> list = new LinkedList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            list.add(adapter.getDevice(i));
        }

        Optional set = Iterables.tryFind(list, new DefaultDeviceMatcher(this, outputDeviceUri));

        if (set.isPresent()) {
            adapter.setSelectedDevice(((DeviceSnapshot) set.get()));
        }
        else if (adapter.getGroupCount() > 0) {
            adapter.setSelectedDevice(adapter.getDevice(0));
        }
    }

    /**
     * Will show a dialog to select the device, or a dialog telling the user that no devices were found
     */
    public final void startDiscovery(MainBaseActivity activity) {
        this.activity = activity;

        new DeviceDiscoveryTask(this, this.activity).execute(new Void[0]);
    }

    /**
     * Decides in order: no devices shows the no-devices dialog; exactly one is chosen at once,
     * ignoring the preference; otherwise, with the show-dialog preference off and a device
     * matching the stored URI, that device is chosen. Example: three devices, preference off, the
     * second matches, so the second is chosen with no dialog; with no match, the dialog is shown.
     */
    protected void onDevicesFound(List<DeviceSnapshot> devices) {
        /* Fast fail */
        if (devices.size() <= 0) {
            showNoDevicesDialog();
            return;
        }

        /* If there is only one device, will go ahead and do the action with that. */
        if (devices.size() == 1) {
            onDeviceChosen(devices.get(0));
            return;
        }

        /* Check to use the last selected option */
        UserPreferences pref = new UserPreferences();
        // The default comes from a string resource read with Boolean.parseBoolean, so any value
        // other than "true" (case ignored) means false.
        boolean showDialog = pref.preferences.getBoolean(pref.getResourceString(StringRes.pref_show_device_selection_dialog_key),
                Boolean.parseBoolean(pref.getResourceString(StringRes.pref_show_device_selection_dialog_defaultValue)));
        if (!showDialog) {
            String outputDeviceUri = pref.getOutputDeviceUri();

            DeviceSnapshot previouslySelected = (DeviceSnapshot) Iterables.tryFind(devices, new SelectedDeviceMatcher(this, outputDeviceUri)).orNull();
            if (previouslySelected != null) {
                onDeviceChosen(previouslySelected);
                return;
            }
        }

        showDeviceDialog(devices);
    }

    /**
     * Handles only groups with fewer than two services: the first tap selects the group, and a tap
     * on the already selected group dismisses the dialog and chooses it. Example: with A selected,
     * tapping B highlights B, and tapping B again chooses B. Returning false for larger groups
     * lets ExpandableListView expand or collapse them.
     */
    protected boolean onGroupClicked(int groupPosition, DeviceListAdapter adapter, AlertDialog dialog) {
        boolean result = false;

        if (adapter.getChildrenCount(groupPosition) < 2) {
            // The comparison is by reference, which holds because the selection is one of the
            // adapter's own list entries.
            if (adapter.getSelectedDevice() == adapter.getDevice(groupPosition)) {
                final DeviceSnapshot selectedDevice = adapter.getSelectedDevice();
                dialog.dismiss();

                onDeviceChosen(selectedDevice);
            }
            else {
                adapter.setSelectedDevice(adapter.getDevice(groupPosition));
            }
            result = true;
        }

        return result;
    }

    protected final void showDeviceDialog(List<DeviceSnapshot> availableDevices) {
        // We can create the expandable list and add it to the dialog
        ExpandableListView listView = (ExpandableListView) activity.getLayoutInflater().inflate(LayoutIds.expandable_list_view, null);
        listView.setGroupIndicator(null);

        final DeviceListAdapter listAdapter = new DeviceListAdapter(activity);
        // Sorts a copy by config name in natural order, so "Kitchen" comes before "Office"; every
        // snapshot needs a config here.
        listAdapter.devices = Ordering.natural().onResultOf(new DeviceNameMapper(listAdapter)).sortedCopy(availableDevices);
        listAdapter.notifyDataSetChanged();
        listView.setAdapter(listAdapter);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        if (iconResId != null) {
            alertDialogBuilder.setIcon(iconResId);
        }

        alertDialogBuilder.setTitle(titleResId).setView(listView);

        if (showRememberOptions) {
            alertDialogBuilder.setPositiveButton(StringRes.just_once, new JustOnceSelectListener(this,listAdapter));
            alertDialogBuilder.setNegativeButton(StringRes.always, new AlwaysSelectListener(this,listAdapter));
        }

        final AlertDialog dialog = alertDialogBuilder.create();

        dialog.setCanceledOnTouchOutside(true);

        // Preselecting means Just once and Always have a device to act on even before any tap,
        // since both do nothing when getSelectedDevice returns null.
        preselectDevice(listAdapter);

        listView.setOnGroupClickListener(new GroupClickListener(this,listAdapter,dialog));
        listView.setOnChildClickListener(new ChildClickListener(this));

        dialog.show();
    }

    /**
     * Search opens the activity's network section, and OK only closes the dialog.
     */
    final void showNoDevicesDialog() {
        new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(StringRes.no_devices_found_title)
                .setMessage(StringRes.no_devices_found_message)
                .setNegativeButton(StringRes.search, new SearchClickListener(this))
                .setPositiveButton(android.R.string.ok, new NoOpClickListener2(this))
                .show();
    }
}
