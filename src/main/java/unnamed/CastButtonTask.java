/*
 * Reads the item that the activity's media player is currently on in work(), then in onSuccess()
 * opens a selection dialog for casting that item, with the activity's current device id
 * preselected. A CastDeviceSelectListener handles the device the user picks. It receives this task
 * and the item, and reaches the activity through this task.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;

public final class CastButtonTask extends ProgressTask2 {
    final MediaPlayerActivity activity;

    public CastButtonTask(final MediaPlayerActivity activity, final TaskListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected final Object work(final Object[] array) {
        return this.activity.getService().getMediaPlayer().getCurrentItem();
    }

    @Override
    protected final void onSuccess(final Object result) {
        final MediaItem media = (MediaItem) result;
        final int currentDeviceId = MediaPlayerActivity.getDeviceId(this.activity);
        final SelectionDialog dialog = new SelectionDialog(
                DrawableIds.ic_cast_white_36dp,
                StringRes.cast_to,
                currentDeviceId,
                false,
                media);
        dialog.setListener(new CastDeviceSelectListener(this, media));
        dialog.startDiscovery(MediaPlayerActivity.asSink(this.activity));
    }
}
