/*
 * Forwards each received event's message to the owning ServiceClient's handleEvent.
 */
package unnamed;

final class ServiceEventListener2
  implements MessageListener
{
  final ServiceClient client;
  
  ServiceEventListener2(ServiceClient client)
  {
    this.client = client;
  }
  
  @Override
  public final void onMessage(MessageEvent event)
  {
    client.handleEvent(event.message);
  }
}
