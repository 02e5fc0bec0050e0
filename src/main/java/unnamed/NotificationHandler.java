/*
 * Message listener that hands each incoming message to its VolumeRemoteClient, which registers it
 * in its constructor.
 */
package unnamed;

final class NotificationHandler
implements MessageListener {
    final VolumeRemoteClient client;

    NotificationHandler(VolumeRemoteClient volumeRemoteClient) {
        this.client = volumeRemoteClient;
    }

    @Override
    public final void onMessage(MessageEvent messageEvent) {
        // Only the message field of the event is passed on.
        this.client.onNotification(messageEvent.message);
    }
}
