/*
 * Client side of the volume service: each call starts a request from the inherited session and
 * wraps that call's StartResult in the payload. It sends the request and checks the reply layer by
 * layer before returning what is inside the Result. The checks run in order: interface, then
 * method, then the Result part, and each missing layer throws ServiceException with its own
 * message. Incoming notifications arrive through a NotificationHandler registered in the
 * constructor and are dropped.
 */
package unnamed;

public final class VolumeRemoteClient
extends ControlSession
implements ValueProvider {
    public VolumeRemoteClient(int deviceId, int serviceId) {
        // Packs the two ids into a DeviceAddress for the session.
        this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
    }

    private VolumeRemoteClient(DeviceAddress deviceAddress) {
        super(deviceAddress);
        // The handler holds this client, so incoming messages are routed back to onNotification.
        this.addHandler(new NotificationHandler(this));
    }

    // Notifications from the service are ignored.
    void onNotification(ReplyMessage reply) {
    }

    @Override
    public final double getValue() {
        ReplyMessage.Builder request = this.newRequest();
        // GetVolume carries an empty StartResult; the handler answers with a Result holding the
        // provider's value.
        request.setPayload(Payload.newBuilder().setVolume(VolumeMessage.newBuilder().setGetVolume(GetVolumeMessage.newBuilder().setStartResult(GetVolumeStartResult.newBuilder()))));
        ReplyMessage replyMessage = this.request(request);
        // A reply for another interface or call is rejected here before any of its fields are
        // read.
        if (!replyMessage.getPayload().hasVolume()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!replyMessage.getPayload().getVolume().hasGetVolume()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!replyMessage.getPayload().getVolume().getGetVolume().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        // getResult is called twice: first for the Result part, then for the value inside it.
        return replyMessage.getPayload().getVolume().getGetVolume().getResult().getResult();
    }

    @Override
    public final void setValue(double d) {
        ReplyMessage.Builder request = this.newRequest();
        // The new value travels in the StartResult part, and the handler's Result carries no data.
        request.setPayload(Payload.newBuilder().setVolume(VolumeMessage.newBuilder().setSetVolume(SetVolumeMessage.newBuilder().setStartResult(SetVolumeStartResult.newBuilder().setValue(d)))));
        ReplyMessage replyMessage = this.request(request);
        if (!replyMessage.getPayload().hasVolume()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!replyMessage.getPayload().getVolume().hasSetVolume()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        // Only the presence of a Result is checked; success is signalled by returning without an
        // exception.
        if (!replyMessage.getPayload().getVolume().getSetVolume().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
    }

    @Override
    public final SeekConfig getOptions() {
        ReplyMessage.Builder request = this.newRequest();
        // The handler fills this Result from the provider's getOptions, so the reply carries a
        // SeekConfig.
        request.setPayload(Payload.newBuilder().setVolume(VolumeMessage.newBuilder().setGetVolumeInfo(GetVolumeInfoMessage.newBuilder().setStartResult(GetVolumeInfoStartResult.newBuilder()))));
        ReplyMessage replyMessage = this.request(request);
        if (!replyMessage.getPayload().hasVolume()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!replyMessage.getPayload().getVolume().hasGetVolumeInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!replyMessage.getPayload().getVolume().getGetVolumeInfo().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return replyMessage.getPayload().getVolume().getGetVolumeInfo().getResult().getResult();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = this.newRequest();
        // Uses the service metadata interface instead of volume, so its checks look at
        // ServiceMetadata.
        request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
        ReplyMessage replyMessage = this.request(request);
        if (!replyMessage.getPayload().hasServiceMetadata()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!replyMessage.getPayload().getServiceMetadata().hasGetServiceInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!replyMessage.getPayload().getServiceMetadata().getGetServiceInfo().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return replyMessage.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
    }
}
