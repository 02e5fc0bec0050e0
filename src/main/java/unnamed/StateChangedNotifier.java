/*
 * Forwards player state changes to the addresses subscribed through MediaPlayerHandler, as a
 * single request with every listed address as a target.
 */
package unnamed;

final class StateChangedNotifier
        implements StateListener2 {

    final MediaPlayerHandler owner;

    StateChangedNotifier(MediaPlayerHandler owner1) {
        owner = owner1;
    }

    @Override
    public final void onState(PlayerState state) {
        // When nobody is subscribed, the method returns without building a request.
        synchronized (owner.stateSubscribers) {
            if (owner.stateSubscribers.isEmpty()) {
                return;
            }
        }
        ReplyMessage.Builder request = ControlMessages.newRequest();
        // The copy is taken under the list's own lock, which handleRequest also holds while
        // editing it.
        synchronized (owner.stateSubscribers) {
            request.addAllTargets(owner.stateSubscribers);
        }
        // The state travels in the publish part of StateChanged, beside the subscribe and
        // unsubscribe parts.
        request.setPayload(Payload.newBuilder()
                .setMediaPlayer(MediaPlayerRequest.newBuilder()
                        .setStateChanged(StateChanged.newBuilder()
                                .setPublish(StateChangedPublish.newBuilder()
                                        .setState(state)))));
        // On ServiceIoException the notification is dropped; other exceptions from send
        // propagate.
        try {
            owner.send(request);
        } catch (ServiceIoException e) {
            e.getMessage();
        }
    }
}
