/*
 * Client side of the device exchange. Each public method builds a request whose payload names one
 * interface and one method, with an empty StartResult marking it as a call, and then sends it
 * through the inherited request. The reply is checked in three steps: the interface, then the
 * method, then that a Result is set. Any mismatch throws ServiceException. The constructor
 * registers a ReplyForwarder, which routes incoming messages to handleIncoming, where they are
 * dropped.
 */
package unnamed;

import java.util.List;

public final class DeviceClient
extends ControlSession
implements DeviceInterface {


    /**
     * Packs both ids into a DeviceAddress and delegates, so each public instance registers the
     * same forwarder.
     */
    public DeviceClient(int deviceId, int serviceId) {
        this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
    }

    private DeviceClient(DeviceAddress address) {
        super(address);
        // The forwarder keeps this instance and passes it to handleIncoming for every event.
        this.addHandler(new ReplyForwarder(this));
    }

    // Incoming messages are ignored by this client.
    static void handleIncoming(DeviceClient client, ReplyMessage message) {
    }

    @Override
    public final DeviceConfig getDeviceInfo() {
        // newRequest() supplies the builder; only the payload is set here, and GetDeviceInfo
        // carries an empty StartResult.
        ReplyMessage.Builder message =  newRequest();
        message.setPayload(Payload.newBuilder().setDevice(DeviceRequest.newBuilder().setGetDeviceInfo(GetDeviceInfoRequest.newBuilder().setStartResult(StartResult.newBuilder()))));
         ReplyMessage reply = request(message);
        // The outermost check comes first. For example, a reply with a ServiceMetadata payload
        // fails here with Incorrect Interface before its method is examined.
        if (!reply.getPayload().hasDevice()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getDevice().hasGetDeviceInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        // A reply whose GetDeviceInfo part has no Result set fails here, for example one that
        // carries only StartResult.
        if (!reply.getPayload().getDevice().getGetDeviceInfo().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        // The outer getResult unwraps the method's result wrapper, and the inner getResult returns
        // the value that wrapper holds.
        return reply.getPayload().getDevice().getGetDeviceInfo().getResult().getResult();
    }

    @Override
    public final String getLongDescription() {
        // Same three-step pattern as getDeviceInfo, with LongDescriptionStartResult marking the
        // call and a String as the answer.
        ReplyMessage.Builder request = newRequest();
        request.setPayload( Payload.newBuilder().setDevice(DeviceRequest.newBuilder().setGetLongDescription(GetLongDescriptionRequest.newBuilder().setStartResult(LongDescriptionStartResult.newBuilder()))));
         ReplyMessage reply = request(request);
        if (!reply.getPayload().hasDevice()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getDevice().hasGetLongDescription()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!reply.getPayload().getDevice().getGetLongDescription().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return reply.getPayload().getDevice().getGetLongDescription().getResult().getResult();
    }

    @Override
    public final List<Integer> getServiceModelIds() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setDevice(DeviceRequest.newBuilder().setGetServiceModelIds(GetServiceModelIdsRequest.newBuilder().setStartResult(ServiceModelIdsStartResult.newBuilder()))));
         ReplyMessage reply = request(request);
        if (!reply.getPayload().hasDevice()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getDevice().hasGetServiceModelIds()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!reply.getPayload().getDevice().getGetServiceModelIds().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        // The list of ids is returned as is; an empty list is not treated as an error.
        return reply.getPayload().getDevice().getGetServiceModelIds().getResult().getResultList();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = newRequest();
        // Asks the ServiceMetadata interface rather than Device, so the reply must carry
        // ServiceMetadata to pass the first check.
        request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
        ReplyMessage reply =  request(request);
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
