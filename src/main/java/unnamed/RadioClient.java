/*
 * Client for a remote radio service at one device and service address. Each method builds a radio
 * or service-metadata request and blocks on request for the reply. It checks the reply's
 * interface, method and result part, and returns the unwrapped result. Each missing level throws a
 * ServiceException with its own message. The callback registered at construction does nothing with
 * incoming messages.
 */
package unnamed;

import java.util.List;

public final class RadioClient extends ControlSession implements RadioService {
    /**
     * Builds the address from the two ids and delegates to the private constructor.
     */
    public RadioClient(int deviceId, int serviceId) {
        this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
    }

    private RadioClient(DeviceAddress address) {
        super(address);
        addHandler(new RadioClientCallback(this));
    }

    /**
     * Sends the URL as the request's only field and returns the genre list from the reply's
     * result.
     */
    @Override
    public final List<Genre> getGenres(String url) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setRadio(RadioMessage.newBuilder().setGetGenres(GetGenres.newBuilder().setStartResult(GenresRequest.newBuilder().setUrl(url)))));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasRadio()) {
            throw new ServiceException("Incorrect Interface in reply.");
        } else if (!reply.getPayload().getRadio().hasGetGenres()) {
            throw new ServiceException("Incorrect Method in reply.");
        } else if (!reply.getPayload().getRadio().getGetGenres().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        } else {
            return reply.getPayload().getRadio().getGetGenres().getResult().getResultList();
        }
    }

    /**
     * offset and range are unboxed with intValue, so passing null for either throws
     * NullPointerException before anything is sent. All four arguments go into one
     * StationsRequest.
     */
    @Override
    public final List<StationInfo> getStations(String url, String searchKeyword, Integer offset, Integer range) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setRadio(RadioMessage.newBuilder().setGetStations(GetStations.newBuilder().setStartResult(StationsRequest.newBuilder().setUrl(url).setSearchKeyword(searchKeyword).setOffset(offset.intValue()).setRange(range.intValue())))));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasRadio()) {
            throw new ServiceException("Incorrect Interface in reply.");
        } else if (!reply.getPayload().getRadio().hasGetStations()) {
            throw new ServiceException("Incorrect Method in reply.");
        } else if (!reply.getPayload().getRadio().getGetStations().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        } else {
            return reply.getPayload().getRadio().getGetStations().getResult().getResultList();
        }
    }

    /**
     * Same request and three-level reply check as the service-info call in PowerClient; returns
     * the inner service info.
     */
    @Override
    public final ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasServiceMetadata()) {
            throw new ServiceException("Incorrect Interface in reply.");
        } else if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        } else if (!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        } else {
            return reply.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
        }
    }
}
