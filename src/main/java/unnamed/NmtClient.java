/*
 * Client end of the keypad and service-metadata exchange, addressed to one device and service id
 * pair. Each call gets a request from newRequest, nests its arguments in a Payload and hands it to
 * request. It then walks the reply from interface to method to method type, throwing
 * ServiceException at the first missing layer. Messages arriving outside a request reach onEvent
 * through the NmtEventHandler registered in the constructor.
 */
package unnamed;

public final class NmtClient
    extends ControlSession implements MediaCallback {

  public NmtClient(int deviceId, int serviceId) {
    this(DeviceAddress.newBuilder().setDeviceId(deviceId)
        .setServiceId(serviceId).build());
  }

  private NmtClient(DeviceAddress address) {
    super(address);
    addHandler(new NmtEventHandler(this));
  }

  // Incoming events are ignored.
  void onEvent(ReplyMessage message) {
  }

  @Override
  public final void setListener(
      NmtKey nmtKey) {
    ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setNmtKeypad(NmtKeypad.newBuilder().setKeyDown(NmtKeyDown.newBuilder()
      .setStartResult(NmtKeyDownStartResult.newBuilder().setNmtKey(nmtKey)))));
    ReplyMessage reply = request(request);
    // Example: a reply whose payload carries service metadata instead of a keypad part fails here
    // with the interface message, before the method is checked.
    if (!reply.getPayload().hasNmtKeypad()) {
      throw new ServiceException(
          "Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getNmtKeypad().hasKeyDown()) {
      throw new ServiceException(
          "Incorrect Method in reply.");
    }
    if (!reply.getPayload().getNmtKeypad().getKeyDown().hasResult()) {
      throw new ServiceException(
          "Incorrect Method Type in reply.");
    }
  }

  @Override
  public final ServiceInfo2 getServiceInfo() {
    ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder()
      .setStartResult(GetServiceInfoStartResult.newBuilder()))));
    ReplyMessage reply = request(request);
    if (!reply.getPayload().hasServiceMetadata()) {
      throw new ServiceException(
          "Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo()) {
      throw new ServiceException(
          "Incorrect Method in reply.");
    }
    if (!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasResult()) {
      throw new ServiceException(
          "Incorrect Method Type in reply.");
    }
    // Only reached once all three layers are present, so the nested getters read set parts.
    return reply.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
  }
}
