/*
 * Listener that passes each event's message, together with the DeviceClient it was created for, to
 * DeviceClient.handleIncoming.
 */
package unnamed;

final class ReplyForwarder
implements MessageListener {

    final DeviceClient client;

    ReplyForwarder(DeviceClient deviceClient) {
        this.client = deviceClient;
    }

    @Override
    public final void onMessage(MessageEvent messageEvent) {
        DeviceClient.handleIncoming(client, messageEvent.message);
    }
}
