/*
 * Client proxy for a remote device-list service, reached through a ControlSession. Each call
 * becomes a request whose nested payload names the interface, method and method type, and each
 * reply is checked level by level. All local list-change listeners share one remote subscription:
 * the first subscribe opens it and the list becoming empty closes it. A forwarder installed at
 * construction delivers published changes to the listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeviceClient2 extends ControlSession
    implements DeviceService2
{
  /**
   * Guarded by its own lock, which DeviceEventForwarder also takes while iterating, so adds and
   * removes never overlap a dispatch.
   */
  List<ListChangeListener> listeners = new ArrayList();

  public DeviceClient2(int deviceId, int serviceId)
  {
    this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
  }

  private DeviceClient2(DeviceAddress address)
  {
    super(address);
    // Installed before any call, so publish messages that arrive after a subscribe reach the
    // listeners.
    addHandler(new DeviceEventForwarder(this));
  }

  @Override
  public final List<Integer> getDeviceIds()
  {
    ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setNetwork(Network.newBuilder().setGetDeviceIds(GetDeviceIds.newBuilder().setStartResult(DeviceIdsStartResult.newBuilder()))));
    // Checked outermost first: a reply lacking network, getDeviceIds or result throws
    // ServiceException naming the missing level.
    ReplyMessage reply = request(request);
    if (!reply.getPayload().hasNetwork())
      throw new ServiceException("Incorrect Interface in reply.");
    if (!reply.getPayload().getNetwork().hasGetDeviceIds())
      throw new ServiceException("Incorrect Method in reply.");
    if (!reply.getPayload().getNetwork().getGetDeviceIds().hasResult())
      throw new ServiceException("Incorrect Method Type in reply.");
    return reply.getPayload().getNetwork().getGetDeviceIds().getResult().getResultList();
  }

  @Override
  public final void subscribe(ListChangeListener listener)
  {
    synchronized (this.listeners) {
      // Only the first listener sends the remote subscribe: adding A and then B sends one request.
      if (this.listeners.isEmpty()) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setNetwork(Network.newBuilder().setDeviceListChanged(DeviceListChanged.newBuilder().setSubscribe(DeviceListSubscribe.newBuilder()))));
        send(request);
      }
      this.listeners.add(listener);
    }
  }

  @Override
  public final void unsubscribe(ListChangeListener listener) {
    synchronized (this.listeners) {

      this.listeners.remove(listener);
      // Sent whenever the list is empty after the removal, so removing A and then B sends the
      // unsubscribe once, after B.
      if (this.listeners.isEmpty()) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setNetwork(Network.newBuilder().setDeviceListChanged(DeviceListChanged.newBuilder().setUnsubscribe(DeviceListUnsubscribe.newBuilder()))));
        send(request);
      }
    }
  }

  @Override
  public final ServiceInfo2 getServiceInfo()
  {
    // Same request-and-check pattern as getDeviceIds, under the service metadata interface.
    ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
    ReplyMessage reply = request(request);
    if (!reply.getPayload().hasServiceMetadata())
      throw new ServiceException("Incorrect Interface in reply.");
    if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo())
      throw new ServiceException("Incorrect Method in reply.");
    if (!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasResult())
      throw new ServiceException("Incorrect Method Type in reply.");
    return reply.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
  }
}
