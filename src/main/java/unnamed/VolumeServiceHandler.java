/*
 * Server side of the volume service: it dispatches each incoming request to a ValueProvider and
 * sends back a reply whose payload has the shape VolumeRemoteClient checks for. Service metadata
 * requests are answered with getServiceInfo. Volume requests are routed by which call part is
 * present, tested in the order SetVolume, GetVolume, GetVolumeInfo. A request without a
 * StartResult, or with no known interface or call, throws ServiceException and gets no reply.
 */
package unnamed;

public final class VolumeServiceHandler
extends ServiceRequestHandler {
    private final ValueProvider service;

    public VolumeServiceHandler(ValueProvider valueProvider, Service service) {
        super(service);
        this.service = valueProvider;
    }

    @Override
    protected final void handleRequest(ReplyMessage replyMessage) {
        // Metadata is tested before volume, so a request carrying both is answered as metadata.
        if (replyMessage.getPayload().hasServiceMetadata()) {
            if (!replyMessage.getPayload().getServiceMetadata().hasGetServiceInfo()) {
                throw new ServiceException("Unknown method");
            }
            if (!replyMessage.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult()) {
                throw new ServiceException("Unknown method type");
            }
            // The reply payload mirrors the request's path, with Result in place of StartResult.
            this.send(ControlMessages.buildReply(replyMessage).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(this.service.getServiceInfo()))))));
        } else {
            if (!replyMessage.getPayload().hasVolume()) {
                throw new ServiceException("Unknown interface");
            }
            if (replyMessage.getPayload().getVolume().hasSetVolume()) {
                if (!replyMessage.getPayload().getVolume().getSetVolume().hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                // The value is applied before the reply is built, so an exception from setValue
                // means no reply is sent.
                this.service.setValue(replyMessage.getPayload().getVolume().getSetVolume().getStartResult().getValue());
                // The SetVolume result is empty; the client only checks that it is present.
                this.send(ControlMessages.buildReply(replyMessage).setPayload(Payload.newBuilder().setVolume(VolumeMessage.newBuilder().setSetVolume(SetVolumeMessage.newBuilder().setResult(SetVolumeResult.newBuilder())))));
            } else if (replyMessage.getPayload().getVolume().hasGetVolume()) {
                if (!replyMessage.getPayload().getVolume().getGetVolume().hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                // getValue runs while the reply is built, so each request reads the provider's
                // current value.
                this.send(ControlMessages.buildReply(replyMessage).setPayload(Payload.newBuilder().setVolume(VolumeMessage.newBuilder().setGetVolume(GetVolumeMessage.newBuilder().setResult(GetVolumeValueResult.newBuilder().setResult(this.service.getValue()))))));
            } else {
                // Reached only when neither SetVolume nor GetVolume is present.
                if (!replyMessage.getPayload().getVolume().hasGetVolumeInfo()) {
                    throw new ServiceException("Unknown method");
                }
                if (!replyMessage.getPayload().getVolume().getGetVolumeInfo().hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                this.send(ControlMessages.buildReply(replyMessage).setPayload(Payload.newBuilder().setVolume(VolumeMessage.newBuilder().setGetVolumeInfo(GetVolumeInfoMessage.newBuilder().setResult(GetVolumeInfoValueResult.newBuilder().setResult(this.service.getOptions()))))));
            }
        }
    }
}
