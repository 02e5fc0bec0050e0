/*
 * When the user picks a device, a PlayOnDeviceTask starts with the chosen item. In the background
 * it builds a DeviceServiceManager for that device id and tells its player to play the item from
 * position 0. Only after a successful play does the task start the playback service for that
 * device and switch the activity to the media player section.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Plays the item on the device chosen in the device chooser, then opens that device's player.
 */
final class PlayTargetListener implements DeviceSelectionListener {
    final MainBaseActivity activity;
    final MediaItem mediaItem;

    PlayTargetListener(MainBaseActivity activity, MediaItem mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onDeviceSelected(int deviceId) {
        new PlayOnDeviceTask(activity, deviceId).execute(new MediaItem[]{mediaItem});
    }

    /** Hands the item to the device's player from the first position. */
    static final class PlayOnDeviceTask extends ProgressTask2 {
        final MainBaseActivity activity;
        final int deviceId;

        PlayOnDeviceTask(MainBaseActivity activity, int deviceId) {
            super(activity);
            this.activity = activity;
            this.deviceId = deviceId;
        }

        @Override
        protected final Object work(Object[] params) {
            DeviceServiceManager device = new DeviceServiceManager(deviceId);
            try {
                device.getMediaPlayer().play(((MediaItem[]) params)[0], 0L);
            } finally {
                // Reset runs in finally, so the manager built for this one call is reset even when
                // play throws.
                device.reset();
            }
            return null;
        }

        @Override
        protected final void onSuccess(Object result) {
            activity.startService(MediaPlayerService.createStartPlaybackIntent(activity, deviceId));
            activity.openSection(InterfaceType.MEDIAPLAYER, deviceId);
        }
    }
}
