package unnamed;

/**
 * Sends each playback mode change to every current playback mode subscriber in one request.
 */
final class PlaybackModeChangedNotifier
        implements PlaybackModeListener {

    final MediaPlayerHandler owner;

    PlaybackModeChangedNotifier(MediaPlayerHandler owner1) {
        owner = owner1;
    }

    @Override
    public final void onPlaybackModeChanged(PlaybackMode playbackMode) {
        synchronized (owner.playbackModeSubscribers) {
            if (owner.playbackModeSubscribers.isEmpty()) {
                return;
            }
        }
        ReplyMessage.Builder request = ControlMessages.newRequest();
        synchronized (owner.playbackModeSubscribers) {
            request.addAllTargets(owner.playbackModeSubscribers);
        }
        request.setPayload(Payload.newBuilder()
                .setMediaPlayer(MediaPlayerRequest.newBuilder()
                        .setPlaybackModeChanged(PlaybackModeChanged.newBuilder()
                                .setPublish(PlaybackModeChangedPublish.newBuilder()
                                        .setPlaybackMode(playbackMode)))));
        // On MalformedItemException the notification is dropped; other exceptions from send
        // propagate.
        try {
            owner.send(request);
        } catch (MalformedItemException e) {
            e.getMessage();
        }
    }
}
