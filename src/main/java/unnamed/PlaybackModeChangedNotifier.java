/*
 * Publishes a playback-mode change to the addresses subscribed through MediaPlayerHandler, in one
 * request that lists them all as targets.
 */
package unnamed;

final class PlaybackModeChangedNotifier
        implements FilterListener {

    final MediaPlayerHandler owner;

    PlaybackModeChangedNotifier(MediaPlayerHandler owner1) {
        owner = owner1;
    }

    @Override
    public final void onFilter(PlaybackMode playbackMode) {
        // Returns before building any message when nobody is subscribed.
        synchronized (owner.playbackModeSubscribers) {
            if (owner.playbackModeSubscribers.isEmpty()) {
                return;
            }
        }
        ReplyMessage.Builder request = ControlMessages.newRequest();
        // Targets are copied while holding the list's lock, the same lock handleRequest holds when
        // it edits the list.
        synchronized (owner.playbackModeSubscribers) {
            request.addAllTargets(owner.playbackModeSubscribers);
        }
        // Uses the publish part of PlaybackModeChanged, the same message whose subscribe and
        // unsubscribe parts fill the list.
        request.setPayload(Payload.newBuilder()
                .setMediaPlayer(MediaPlayerRequest.newBuilder()
                        .setPlaybackModeChanged(PlaybackModeChanged.newBuilder()
                                .setPublish(PlaybackModeChangedPublish.newBuilder()
                                        .setPlaybackMode(playbackMode)))));
        // On ServiceIoException the notification is dropped; other exceptions from send
        // propagate.
        try {
            owner.send(request);
        } catch (ServiceIoException e) {
            e.getMessage();
        }
    }
}
