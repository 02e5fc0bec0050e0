/*
 * Server end of the keypad and service-metadata exchange. handleRequest picks a branch by which
 * payload part the request carries, checks the method and method type, and calls the matching
 * MediaCallback method. It then sends a reply built from the request. A request matching neither
 * part, or lacking the expected method or start result, raises ServiceException and nothing is
 * sent.
 */
package unnamed;

public final class NmtServiceHandler extends
    ServiceRequestHandler {
  private final MediaCallback service;

  public NmtServiceHandler(MediaCallback service, Service messageService) {
    super(messageService);
    this.service = service;
  }

  @Override
  protected final void handleRequest(ReplyMessage request) {
    if (request.getPayload().hasServiceMetadata()) {
      if (!request.getPayload().getServiceMetadata().hasGetServiceInfo()) {
        throw new ServiceException(
            "Unknown method");
      }
      if (!request.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult()) {
        throw new ServiceException(
            "Unknown method type");
      }
      send(ControlMessages.buildReply(request).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(service.getServiceInfo()))))));
    } else if (request.getPayload().hasNmtKeypad()) {
      if (!request.getPayload().getNmtKeypad().hasKeyDown()) {
        throw new ServiceException(
            "Unknown method");
      }
      if (!request.getPayload().getNmtKeypad().getKeyDown().hasStartResult()) {
        throw new ServiceException(
            "Unknown method type");
      }
      // The key is applied before the reply is built, so an exception from setListener stops the
      // empty KeyDownResult reply from being sent.
      service.setListener(request.getPayload().getNmtKeypad().getKeyDown().getStartResult().getNmtKey());
      send(ControlMessages.buildReply(request).setPayload(Payload.newBuilder().setNmtKeypad(NmtKeypad.newBuilder().setKeyDown(NmtKeyDown.newBuilder().setResult(KeyDownResult.newBuilder())))));
    } else {
      throw new ServiceException(
          "Unknown interface");
    }
  }
}
