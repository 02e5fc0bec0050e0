/*
 * Message handler for a RadioClient that holds the client but takes no action on messages.
 */
package unnamed;

final class RadioClientCallback implements MessageListener {
    final RadioClient client;
    
    RadioClientCallback(RadioClient client) {
        this.client = client;
    }

    @Override
    public final void onMessage(MessageEvent event) {
    }
}
