/*
 * Passes the message of every MessageEvent it receives to the NmtClient it was built with.
 */
package unnamed;

final class NmtEventHandler implements MessageListener {
  final NmtClient client;

  NmtEventHandler(NmtClient client) {
    this.client = client;
  }

  @Override
  public final void onMessage(MessageEvent event) {
    client.onEvent(event.message);
  }
}
