/*
 * Server-side handler for the service-metadata interface only. It answers a GetServiceInfo call
 * that carries a StartResult with the ServiceInfo2 from the injected provider. The reply is built
 * from the request with ControlMessages.buildReply and passed to send. A missing interface, method
 * or method type raises a ServiceException naming that level.
 */
package unnamed;

public final class ServiceRequestHandler2
  extends ServiceRequestHandler
{
  private final ServiceInfoProvider serviceInfoProvider;
  
  public ServiceRequestHandler2(ServiceInfoProvider serviceInfoProvider, Service service)
  {
    super(service);
    this.serviceInfoProvider = serviceInfoProvider;
  }
  
  @Override
  protected final void handleRequest(ReplyMessage message)
  {
    if (message.getPayload().hasServiceMetadata()) {
      if (message.getPayload().getServiceMetadata().hasGetServiceInfo()) {
        // A GetServiceInfo holding just a Result is not treated as a call.
        if (message.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult())
        {
          ServiceInfo2 serviceInfo = serviceInfoProvider.getServiceInfo();
          send(ControlMessages.buildReply(message).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(serviceInfo))))));
        }
        else
        {
          throw new ServiceException("Unknown method type");
        }
      }
      else
      {
        throw new ServiceException("Unknown method");
      }
    }
    else {
      throw new ServiceException("Unknown interface");
    }
  }
}
