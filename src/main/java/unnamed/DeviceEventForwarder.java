/*
 * Message handler that a DeviceClient2 installs on itself. It picks out publish messages of the
 * device-list-changed method. It passes their change type, old and new index, and old and new item
 * to every listener registered with that client. Other messages are ignored here.
 */
package unnamed;

import java.util.Iterator;

final class DeviceEventForwarder
  implements MessageListener
{
  final DeviceClient2 owner;

  DeviceEventForwarder(DeviceClient2 owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onMessage(MessageEvent event) {
    ReplyMessage reply = event.message;
    // All three levels must be present before any publish field is read.
    if ((reply.getPayload().hasNetwork()) && (reply.getPayload().getNetwork().hasDeviceListChanged()) && (reply.getPayload().getNetwork().getDeviceListChanged().hasPublish()))
      synchronized (this.owner.listeners) {
        Iterator iterator = this.owner.listeners.iterator();
        while (iterator.hasNext()) {
          ((ListChangeListener)iterator.next()).onListChanged(reply.getPayload().getNetwork().getDeviceListChanged().getPublish().getListChangedType(), Integer.valueOf(reply.getPayload().getNetwork().getDeviceListChanged().getPublish().getOldIndex()), Integer.valueOf(reply.getPayload().getNetwork().getDeviceListChanged().getPublish().getNewIndex()), Integer.valueOf(reply.getPayload().getNetwork().getDeviceListChanged().getPublish().getOldItem()), Integer.valueOf(reply.getPayload().getNetwork().getDeviceListChanged().getPublish().getNewItem()));
        }
      }
  }
}
