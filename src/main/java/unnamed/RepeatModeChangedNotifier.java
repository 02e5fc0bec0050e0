/*
 * Sends a repeat-mode change to the peers subscribed through MediaPlayerHandler, as one request
 * targeting all listed addresses.
 */
package unnamed;

final class RepeatModeChangedNotifier
        implements SettingsListener {

    final MediaPlayerHandler owner;

    RepeatModeChangedNotifier(MediaPlayerHandler owner1) {
        owner = owner1;
    }

    @Override
    public final void onSettings(RepeatMode repeatMode) {
        // An empty list ends the call early, so no request is built or sent.
        synchronized (owner.repeatModeSubscribers) {
            if (owner.repeatModeSubscribers.isEmpty()) {
                return;
            }
        }
        ReplyMessage.Builder request = ControlMessages.newRequest();
        // The address list is copied into the request under the lock that handleRequest also uses
        // when adding or removing subscribers.
        synchronized (owner.repeatModeSubscribers) {
            request.addAllTargets(owner.repeatModeSubscribers);
        }
        // The new mode goes into the publish part of RepeatModeChanged, alongside the subscribe
        // and unsubscribe parts the handler reads.
        request.setPayload(Payload.newBuilder()
                .setMediaPlayer(MediaPlayerRequest.newBuilder()
                        .setRepeatModeChanged(RepeatModeChanged.newBuilder()
                                .setPublish(RepeatModeChangedPublish.newBuilder()
                                        .setRepeatMode(repeatMode)))));
        // On ServiceIoException the notification is dropped; other exceptions from send
        // propagate.
        try {
            owner.send(request);
        } catch (ServiceIoException e) {
            e.getMessage();
        }
    }
}
