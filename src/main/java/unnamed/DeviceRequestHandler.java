/*
 * Server side of the device exchange. Each request is dispatched on its payload to the wrapped
 * DeviceInterface, and the answer is sent as a reply built from the request. ServiceMetadata is
 * tested first, then Device with GetDeviceInfo, GetLongDescription and GetServiceModelIds in that
 * order. Every call must carry StartResult, and anything else throws ServiceException up to
 * ServiceRequestHandler.onMessage. If a device method throws, no reply is sent from here.
 */
package unnamed;

public final class DeviceRequestHandler
extends ServiceRequestHandler {

    private final DeviceInterface device;

    public DeviceRequestHandler(DeviceInterface device, Service service) {
        super(service);
        this.device = device;
    }

    @Override
    public final void handleRequest(ReplyMessage requestMessage) {
        // ServiceMetadata takes precedence if a payload sets both it and Device, since Device is
        // never checked on this branch.
        if (requestMessage.getPayload().hasServiceMetadata()) {
            if (!requestMessage.getPayload().getServiceMetadata().hasGetServiceInfo()) {
                throw new ServiceException("Unknown method");
            }
            if (!requestMessage.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult()) {
                throw new ServiceException("Unknown method type");
            }
            // buildReply starts from the request, and the answer goes back as Result inside the
            // same method that was asked.
            send(ControlMessages.buildReply(requestMessage).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(device.getServiceInfo()))))));
        } else  {
            if (!requestMessage.getPayload().hasDevice()) {
                throw new ServiceException("Unknown interface");
            }
            // For example, a Device payload with only GetLongDescription set skips this branch and
            // is answered by the next one.
            if (requestMessage.getPayload().getDevice().hasGetDeviceInfo()) {
                if (!requestMessage.getPayload().getDevice().getGetDeviceInfo().hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                send(ControlMessages.buildReply(requestMessage).setPayload(Payload.newBuilder().setDevice(DeviceRequest.newBuilder().setGetDeviceInfo(GetDeviceInfoRequest.newBuilder().setResult(DeviceInfoResult.newBuilder().setResult(device.getDeviceInfo()))))));
            } else  if (requestMessage.getPayload().getDevice().hasGetLongDescription()) {
                if (!requestMessage.getPayload().getDevice().getGetLongDescription().hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                send(ControlMessages.buildReply(requestMessage).setPayload(Payload.newBuilder().setDevice(DeviceRequest.newBuilder().setGetLongDescription(GetLongDescriptionRequest.newBuilder().setResult(LongDescriptionResult.newBuilder().setResult(device.getLongDescription()))))));
            } else {
                // This branch is reached only when neither of the first two methods is set, so a
                // Device payload with no method fails here with Unknown method.
                if (!requestMessage.getPayload().getDevice().hasGetServiceModelIds()) {
                    throw new ServiceException("Unknown method");
                }
                if (!requestMessage.getPayload().getDevice().getGetServiceModelIds().hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                // addAllResult adds every id the device returns; an empty list gives a Result with
                // no ids.
                send(ControlMessages.buildReply(requestMessage).setPayload(Payload.newBuilder().setDevice(DeviceRequest.newBuilder().setGetServiceModelIds(GetServiceModelIdsRequest.newBuilder().setResult(ServiceModelIdsResult.newBuilder().addAllResult(device.getServiceModelIds()))))));
            }
        }
    }
}
