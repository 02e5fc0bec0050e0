/*
 * Client side of the service-info call, bound to one device and service address. getServiceInfo
 * builds a GetServiceInfo request carrying an empty StartResult and passes it to request. It then
 * checks the reply's interface, method and method type in that order before returning the
 * contained info. Any mismatch raises a ServiceException.
 */
package unnamed;

public final class ServiceClient
  extends ControlSession
  implements ServiceInfoProvider
{
  public ServiceClient(int deviceId, int serviceId)
  {
    this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
  }
  
  private ServiceClient(DeviceAddress address)
  {
    super(address);
    // Routes every message the listener receives to handleEvent.
    addHandler(new ServiceEventListener2(this));
  }
  
  // Incoming events are ignored.
  void handleEvent(ReplyMessage message) {}
  
  @Override
  public final ServiceInfo2 getServiceInfo()
  {
    ReplyMessage.Builder message = newRequest();
    message.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
    ReplyMessage reply = request(message);
    if (!reply.getPayload().hasServiceMetadata()) {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo()) {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasResult()) {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    return reply.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
  }
}
