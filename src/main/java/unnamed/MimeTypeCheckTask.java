/*
 * Checks whether a device can play a media item before the chooser reports it. checkMimeSupport
 * builds a set of supported types from the device's formats through UriConverter and a set of the
 * item's resource MIME types through MimeTypeMapper. onSuccess then either notifies the listener
 * or shows a dialog whose buttons decide what happens. The owner's activity must already be set,
 * because the dialog is built on it.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

final class MimeTypeCheckTask extends ProgressTask2 {

     final DeviceChooser owner;
     final int deviceId;

    MimeTypeCheckTask(DeviceChooser owner, TaskListener listener, int deviceId) {
        super(listener);

        this.owner = owner;
        this.deviceId = deviceId;
    }

    private Boolean checkMimeSupport(MediaItem[] params) {
        // Only the first element is checked; DeviceChooser passes a one-element array.
        MediaItem mediaItem = params[0];

        DeviceServiceManager deviceInstance = new DeviceServiceManager(deviceId);

        try {
            ImmutableSet mimeTypesSupportedByDevice =
                    ImmutableSet.copyOf(FluentIterable.from(deviceInstance.getMediaPlayer().getSupportedFormats()).transform(new UriConverter(this)));
            if (mimeTypesSupportedByDevice.size() <= 0) {
                //If the device reports no mime types, we cannot tell, so it is treated as supported.
                return true;
            }

            ImmutableSet mimeTypesFromMedia =
                    ImmutableSet.copyOf(FluentIterable.from(mediaItem.getResourcesList()).transform(new MimeTypeMapper(this)));
            // Any shared type counts as supported: device {"audio/mpeg","video/mp4"} and media
            // {"video/mp4"} intersect, giving true, while media {"image/png"} alone gives false.
            return Sets.intersection(mimeTypesSupportedByDevice, mimeTypesFromMedia).isEmpty() ? false : true;
        }
        finally {
            deviceInstance.reset();
        }
    }

    @Override protected void onSuccess(Object resultObj) {
        Boolean isSupported = (Boolean) resultObj;

        if (isSupported) {
            owner.listener.onDeviceSelected(deviceId);
        }
        else {
            // Just once goes ahead, Cancel only closes the dialog, and Always also turns the check
            // off for later choices.
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(owner.activity);
            alertBuilder.setTitle(StringRes.not_supported_mime_type).setMessage(StringRes.would_you_like_to_try_anyway)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(StringRes.just_once, new JustOnceClickListener2(this))
                    .setNeutralButton(android.R.string.cancel, new DismissClickListener(this))
                    .setNegativeButton(StringRes.always, new AlwaysClickListener2(this));
            alertBuilder.show();
        }
    }

    @Override protected Object work(Object[] params) {
        return checkMimeSupport((MediaItem[]) params);
    }


}
