/*
 * On subscription, moves the current playlist from the activity's device (the source) to the
 * DeviceServiceManager request (the target). It emits a ProgressStep after each item and completes
 * after the last one. Items are rotated so that the item being cast comes first. That item starts
 * on the target in a way chosen by the source's player state, and the remaining items are added to
 * the target's playlist. MediaSourceFunction creates this emitter for each subscription, so every
 * subscriber runs the whole transfer again.
 */
package unnamed;

import java.util.List;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import na.remote.client.mediaplayer.MediaPlayerService;
import com.google.common.collect.Iterables;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class MediaSourceEmitter implements ObservableOnSubscribe<ProgressStep> {
    final MediaSourceFunction outer;
    final DeviceServiceManager request;

    MediaSourceEmitter(MediaSourceFunction outer, DeviceServiceManager request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public final void subscribe(final ObservableEmitter<ProgressStep> emitter) {
        final List items = this.outer.parent.parent.activity.getService().getPlaylistStore().getItems(this.outer.parent.parent.activity.getService().getMediaPlayer().getPlaylistId());
        // headIndex is -1 when the cast item is not in the playlist; the rotation then uses 0 and
        // the first playlist item is played instead.
        final int headIndex = Iterables.indexOf(items, new MatchingIdPredicate(this));
        if (headIndex < 0) {
            MediaPlayerActivity.getLogTag();
        }
        // The target's playlist id, under which the items after the first one are stored.
        final String title = this.request.getMediaPlayer().getPlaylistId();
        final int total = Iterables.size(items);
        int index = 0;
        // the first item takes over the current playback, the others are queued behind it
        for (final Object item : Iterables.concat(Iterables.skip(items, headIndex >= 0 ? headIndex : 0), Iterables.limit(items, headIndex >= 0 ? headIndex : 0))) {
            final MediaItem t = (MediaItem) item;
            switch (index++) {
                case 0:
                    final DeviceChannel remote = this.outer.parent.parent.activity.getService().getMediaPlayer();
                    switch (remote.getState()) {
                        case PAUSED:
                            // The target starts at the source position minus the item's offset, if
                            // it has one; position 90000 with offset 30000 starts at 60000.
                            this.request.getMediaPlayer().play(t, remote.getPosition().getPosition() - (t.hasOffset() ? t.getOffset() : 0L));
                            // A paused source is not stopped. The target playback service is
                            // started and the target paused (release sends Pause).
                            MediaPlayerActivity.asPresenterView(this.outer.parent.parent.activity).startService(MediaPlayerService.createStartPlaybackIntent(MediaPlayerActivity.asHost(this.outer.parent.parent.activity), this.request.deviceId));
                            this.request.getMediaPlayer().pause();
                            break;
                        case BUFFERING:
                        case PLAYING:
                            // Uses the same start position as the paused case, then starts the
                            // playback service for the target device.
                            this.request.getMediaPlayer().play(t, remote.getPosition().getPosition() - (t.hasOffset() ? t.getOffset() : 0L));
                            MediaPlayerActivity.asCallbacks(this.outer.parent.parent.activity).startService(MediaPlayerService.createStartPlaybackIntent(MediaPlayerActivity.asListener(this.outer.parent.parent.activity), this.request.deviceId));
                            try {
                                // The source position is read again and, when it is positive, the
                                // target seeks to it without subtracting the offset. A
                                // ServiceException here is only logged, so the source is still
                                // stopped.
                                final long position = remote.getPosition().getPosition();
                                if (position > 0L) {
                                    this.request.getMediaPlayer().seekTo(position);
                                }
                            }
                            catch (ServiceException ignored) {
                                MediaPlayerActivity.getLogTag();
                            }
                            // The source is stopped only after the target has been started, and a
                            // stop-playback intent goes out for the source's own device id.
                            remote.stop();
                            MediaPlayerActivity.asOwner(this.outer.parent.parent.activity).startService(MediaPlayerService.createStopPlaybackIntent(MediaPlayerActivity.asTarget(this.outer.parent.parent.activity), this.outer.parent.parent.activity.getService().deviceId));
                            break;
                        case STOPPED:
                            // A stopped source leaves the target loaded with the item at position
                            // 0 and then stopped.
                            this.request.getMediaPlayer().play(t, 0L);
                            this.request.getMediaPlayer().stop();
                            break;
                        // Other source states start nothing on the target, but the item still
                        // counts as one progress step.
                        default:
                            break;
                    }
                    break;
                default:
                    // Each item after the first is appended to the target playlist named by title.
                    this.request.getPlaylistStore().putItem(title, t);
                    break;
            }
            // index has already been incremented, so the steps run from 1 to total, for example
            // 1/5 up to 5/5.
            emitter.onNext(new ProgressStep(index, total));
        }
        emitter.onComplete();
    }
}
