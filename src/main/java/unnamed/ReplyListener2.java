/*
 * Forwards the message of each received event to the NmjClient it was constructed with.
 */
package unnamed;

final class ReplyListener2 implements MessageListener {
    final NmjClient client;
    ReplyListener2(NmjClient client) {
        this.client = client;
    }
    @Override
    public final void onMessage(MessageEvent event) {
        client.onReply(event.message);
    }
}
