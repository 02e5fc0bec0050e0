/*
 * Delivers power states published by the remote side to a PowerClient's listeners. Messages
 * lacking a power, state-changing or publish part are ignored. Listeners are called in list order
 * under the client's listener lock, so subscribe and unsubscribe wait until dispatch ends.
 */
package unnamed;

final class PowerClientListener implements MessageListener {
    final PowerClient client;

    PowerClientListener(PowerClient client) {
        this.client = client;
    }

    @Override
    public final void onMessage(MessageEvent event) {
        ReplyMessage reply = event.message;
        if (reply.getPayload().hasPower() && reply.getPayload().getPower().hasPowerStateChanging() && reply.getPayload().getPower().getPowerStateChanging().hasPublish()) {
            synchronized (this.client.listeners) {
                for (StateListener3 listener : this.client.listeners) {
                    listener.onState(reply.getPayload().getPower().getPowerStateChanging().getPublish().getState());
                }
            }
        }
    }
}
