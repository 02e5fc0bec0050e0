/*
 * Reacts to the device picked in the cast dialog by running one Rx chain that moves the current
 * playback and playlist to that device.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

final class CastDeviceSelectListener implements DeviceSelectionListener {
    final CastButtonTask parent;
    final MediaItem media;

    CastDeviceSelectListener(CastButtonTask parent, MediaItem media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final void onDeviceSelected( final int deviceId) {
        // RequestCallable builds a DeviceServiceManager for deviceId, and MediaSourceFunction
        // turns it into the transfer Observable. Subscribing shows the progress bar, each step
        // updates it on the main thread, completion opens the player section for deviceId, and
        // doFinally fills and hides the bar whether the chain succeeds or fails.
        RxHelpers.fromCallable(new RequestCallable(this, deviceId), new MediaSourceFunction(this)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new PlayerReadyConsumer(this)).doFinally(new PlayerSetupAction(this)).subscribe(new PlaybackPositionConsumer(this), MediaPlayerActivity.errorHandler(this.parent.activity), new MediaPlayerRefreshAction(this, deviceId));
    }
}
