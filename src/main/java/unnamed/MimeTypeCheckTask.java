package unnamed;

/**
 * Off the main thread, compares the device's protocol infos with the media's mime types. A match
 * calls the listener; no match shows a dialog that lets the user go on anyway.
 */
final class MimeTypeCheckTask extends ProgressTask2 {

     final DeviceChooser owner;
     final int deviceId;

    MimeTypeCheckTask(DeviceChooser owner, TaskListener listener, int deviceId) {
        super(listener);

        this.owner = owner;
        this.deviceId = deviceId;
    }

    private Boolean checkMimeSupport(MediaItem[] params) {
        MediaItem mediaItem = params[0];

        DeviceServiceManager deviceInstance = new DeviceServiceManager(deviceId);

        try {
            bhi mimeTypesSupportedByDevice =
                    bhi.a(bfw.a(deviceInstance.getRemote().getProtocolInfos()).a(new UriConverter(this)).a);
            if (mimeTypesSupportedByDevice.size() <= 0) {
                //If the device reports no mime types, we cannot tell, so it is treated as supported.
                return true;
            }

            bhi mimeTypesFromMedia =
                    bhi.a(bfw.a(mediaItem.getResourcesList()).a(new MimeTypeMapper(this)).a);
            bdy.a(mimeTypesSupportedByDevice, "set1");
            bdy.a(mimeTypesFromMedia, "set2");
            bdz notInMedia = bea.a(mimeTypesFromMedia);

            return new bjq(mimeTypesSupportedByDevice, notInMedia, mimeTypesFromMedia).isEmpty() ? false : true;
        }
        finally {
            // Reset in finally, even when the remote call throws.
            deviceInstance.reset();
        }
    }

    @Override protected void onResult(Object resultObj) {
        Boolean isSupported = (Boolean) resultObj;

        if (isSupported) {
            owner.listener.onDeviceSelected(deviceId);
        }
        else {
            zy alertBuilder = new zy(owner.activity);
            // "Just once" proceeds. "Always" also turns the check off for later choices. Cancel
            // closes the dialog without calling the listener.
            alertBuilder.a(StringRes.not_supported_mime_type).b(StringRes.would_you_like_to_try_anyway)
                    .c(android.R.drawable.ic_dialog_alert)
                    .a(StringRes.just_once, new JustOnceClickListener2(this))
                    .c(android.R.string.cancel, new DismissClickListener(this))
                    .b(StringRes.always, new AlwaysClickListener2(this));
            alertBuilder.b();
        }
    }

    @Override protected Object runInBackground(Object[] params) {
        return checkMimeSupport((MediaItem[]) params);
    }


}
