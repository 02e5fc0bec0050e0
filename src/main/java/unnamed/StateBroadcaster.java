/*
 * Listener that PowerServiceHandler subscribes to its local service. It turns each state change
 * into one publish message addressed to the current remote subscribers and sends it through the
 * handler.
 */
package unnamed;

final class StateBroadcaster implements StateListener3 {
    final PowerServiceHandler handler;

    StateBroadcaster(PowerServiceHandler handler) {
        this.handler = handler;
    }

    // Forwards a local power state change to all remote subscribers.
    @Override
    public final void onState(PowerState state) {
        // Returns early when nobody is subscribed, so no message is built.
        synchronized (this.handler.subscribers) {
            if (this.handler.subscribers.isEmpty()) {
                return;
            }
        }
        ReplyMessage.Builder request = ControlMessages.newRequest();
        synchronized (this.handler.subscribers) {
            // Targets are copied under the lock, so a concurrent subscribe or unsubscribe cannot
            // change the list mid-copy.
            request.addAllTargets(this.handler.subscribers);
        }
        request.setPayload(Payload.newBuilder().setPower(PowerInterface.newBuilder().setPowerStateChanging(PowerStateChanging.newBuilder().setPublish(PowerStatePublish.newBuilder().setState(state)))));
        // A ServiceIoException from sending is caught here, so a failed broadcast does not reach
        // the caller of onState.
        try {
            this.handler.send(request);
        } catch (ServiceIoException e) {
            e.getMessage();
        }
    }
}
