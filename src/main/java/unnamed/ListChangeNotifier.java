/*
 * Listener that the subscription handler registers on its local service. It turns each reported
 * change into one publish message sent to every remote subscriber stored at that moment.
 */
package unnamed;

final class ListChangeNotifier
    implements ListChangeListener
{
  final DeviceSubscriptionHandler handler;

  ListChangeNotifier(DeviceSubscriptionHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onListChanged(ListChangedType type, Integer oldIndex, Integer newIndex, Integer oldItem, Integer newItem)
  {
    // When there are no subscribers, nothing is built or sent.
    synchronized (this.handler.subscribers) {
      if (this.handler.subscribers.isEmpty())
        return;
    }
    ReplyMessage.Builder request = ControlMessages.newRequest();
    // The lock is released between the two blocks, so the targets are whichever subscribers exist
    // at this second lock.
    synchronized (this.handler.subscribers) {
      request.addAllTargets(this.handler.subscribers);
    }
    request.setPayload(Payload.newBuilder().setNetwork(Network.newBuilder().setDeviceListChanged(DeviceListChanged.newBuilder().setPublish(DeviceListPublish.newBuilder().setListChangedType(type).setOldIndex(oldIndex.intValue()).setNewIndex(newIndex.intValue()).setOldItem(oldItem.intValue()).setNewItem(newItem.intValue())))));
    // A ServiceIoException from send is caught here and does not reach the service reporting the
    // change.
    try { this.handler.send(request); } catch (ServiceIoException e) { e.getMessage(); }
  }
}
