/*
 * Handler that PlayListServiceClient attaches to itself; it keeps that client and drops every
 * incoming message unprocessed.
 */
package unnamed;

final class PlayListClientListener implements
        MessageListener {

    final PlayListServiceClient client;

    PlayListClientListener(final PlayListServiceClient client) {
        this.client = client;
    }

    @Override
    public void onMessage(MessageEvent evt) {
        // Incoming messages are ignored.
    }
}
