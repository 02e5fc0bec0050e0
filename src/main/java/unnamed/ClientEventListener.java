/*
 * Message listener that holds its KeyboardClient; onMessage takes no action on any event it
 * receives.
 */
package unnamed;

final class ClientEventListener implements
        MessageListener {
    final KeyboardClient client;

    ClientEventListener(KeyboardClient client) {
        this.client = client;
    }

    @Override
    public void onMessage(MessageEvent event) {
    }
}
