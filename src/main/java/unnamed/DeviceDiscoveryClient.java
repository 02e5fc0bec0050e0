/*
 * Client side of the device discovery service: each method builds a request for a fixed device and
 * service address and unpacks the matching part of the reply. Call-style methods go through
 * request() and then check, in turn, that the reply has the expected interface, the same method
 * and its Result part. They throw ServiceException at the first missing level. The first listener
 * added sends Subscribe and the remove that empties the list sends Unsubscribe, neither waiting
 * for a reply. Published progress returns through ServiceCallbackListener, which calls the
 * registered listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDiscoveryClient extends ControlSession implements DeviceDiscoveryService {
    /**
     * Guarded by its own monitor here and in ServiceCallbackListener. Because it is an ArrayList,
     * the same listener can be held twice and then needs two removals.
     */
    List<SearchProgressListener> listeners = new ArrayList();

    /**
     * The two ids form the DeviceAddress handed to ControlSession.
     */
    public DeviceDiscoveryClient(int deviceId, int serviceId) {
        this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
    }

    private DeviceDiscoveryClient(DeviceAddress address) {
        super(address);
        // Registered at construction so incoming Publish messages can be passed to listeners from
        // the start.
        addHandler(new ServiceCallbackListener(this));
    }

    @Override
    public final void addListener(SearchProgressListener listener) {
        synchronized (listeners) {
            // The remote subscription is opened only for the first local listener.
            if (listeners.isEmpty()) {
                ReplyMessage.Builder request = newRequest();
                request.setPayload(Payload.newBuilder()
                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                .setSearchProgressChanged(SearchProgressChanged.newBuilder()
                                        .setSubscribe(Subscribe.newBuilder()))));

                // Uses send rather than request, so no reply to Subscribe is read.
                send(request);
            }
            // Added after the subscribe is sent and under the same lock, so two racing first calls
            // cannot both see an empty list.
            listeners.add(listener);
        }
    }

    /**
     * Sends the requested service types. The reply's Result part is empty, so success means only
     * that no ServiceException was thrown.
     */
    @Override
    public final void startSearch(List<InterfaceType> serviceTypes) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setSearchAsync(SearchAsync.newBuilder()
                                .setStartResult(SearchAsyncStartResult.newBuilder()
                                        .addAllServiceTypes(serviceTypes)))));

        // request() returns the reply to this request; the three checks below guard each nesting
        // level before any getter is used on it.
        ReplyMessage reply = request(request);

        // Each missing level (interface, method or Result) gives its own message, which shows
        // where the reply differed.
        if (!reply.getPayload().hasDeviceDiscovery())
            throw new ServiceException("Incorrect Interface in reply.");

        if (!reply.getPayload().getDeviceDiscovery().hasSearchAsync())
            throw new ServiceException("Incorrect Method in reply.");

        // Only Result is accepted, so a reply carrying StartResult alone fails here.
        if (!reply.getPayload().getDeviceDiscovery().getSearchAsync().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
    }

    @Override
    public final boolean registerDevice(String uri) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setRegisterDevice(RegisterDevice.newBuilder()
                                .setStartResult(RegisterDeviceStartResult.newBuilder()
                                        .setUri(uri)))));

        ReplyMessage reply = request(request);

        if (!reply.getPayload().hasDeviceDiscovery())
            throw new ServiceException("Incorrect Interface in reply.");

        if (!reply.getPayload().getDeviceDiscovery().hasRegisterDevice())
            throw new ServiceException("Incorrect Method in reply.");

        if (!reply.getPayload().getDeviceDiscovery().getRegisterDevice().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");

        // Returns unchanged the boolean the service computed and DeviceDiscoveryHandler wrapped in
        // RegisterDeviceResult.
        return reply.getPayload().getDeviceDiscovery().getRegisterDevice().getResult().getResult();
    }

    /**
     * Sends an empty SearchCancel request and only validates the shape of the reply.
     */
    @Override
    public final void cancelSearch() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setSearchCancel(SearchCancel.newBuilder()
                                .setStartResult(SearchCancelStartResult.newBuilder()))));

        ReplyMessage reply = request(request);

        if (!reply.getPayload().hasDeviceDiscovery())
            throw new ServiceException("Incorrect Interface in reply.");

        if (!reply.getPayload().getDeviceDiscovery().hasSearchCancel())
            throw new ServiceException("Incorrect Method in reply.");

        if (!reply.getPayload().getDeviceDiscovery().getSearchCancel().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
    }

    @Override
    public final void removeListener(SearchProgressListener listener) {
        synchronized (listeners) {
            // Removes one occurrence; removing a listener that is not held changes nothing.
            listeners.remove(listener);
            // Unsubscribe is sent whenever the list is empty after removal, so a remove on an
            // already empty list sends it again.
            if (listeners.isEmpty()) {
                ReplyMessage.Builder request = newRequest();
                request.setPayload(Payload.newBuilder()
                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                .setSearchProgressChanged(SearchProgressChanged.newBuilder()
                                        .setUnsubscribe(Unsubscribe.newBuilder()))));

                // Not awaited, like the Subscribe in addListener.
                send(request);
            }
        }
    }

    /**
     * Mirror of registerDevice using the UnregisterDevice message, with the same three reply
     * checks.
     */
    @Override
    public final boolean unregisterDevice(String uri) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setUnregisterDevice(UnregisterDevice.newBuilder()
                                .setStartResult(UnregisterDeviceStartResult.newBuilder()
                                        .setUri(uri)))));

        ReplyMessage reply = request(request);

        if (!reply.getPayload().hasDeviceDiscovery())
            throw new ServiceException("Incorrect Interface in reply.");

        if (!reply.getPayload().getDeviceDiscovery().hasUnregisterDevice())
            throw new ServiceException("Incorrect Method in reply.");

        if (!reply.getPayload().getDeviceDiscovery().getUnregisterDevice().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");

        return reply.getPayload().getDeviceDiscovery().getUnregisterDevice().getResult().getResult();
    }

    /**
     * Sends an empty request and returns the NetworkInfo held in the reply's Result.
     */
    @Override
    public final NetworkInfo getNetworkInfo() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setGetNetworkInfo(GetNetworkInfo.newBuilder()
                                .setStartResult(GetNetworkInfoStartResult.newBuilder()))));

        ReplyMessage reply = request(request);

        if (!reply.getPayload().hasDeviceDiscovery())
            throw new ServiceException("Incorrect Interface in reply.");

        if (!reply.getPayload().getDeviceDiscovery().hasGetNetworkInfo())
            throw new ServiceException("Incorrect Method in reply.");

        if (!reply.getPayload().getDeviceDiscovery().getGetNetworkInfo().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");

        return reply.getPayload().getDeviceDiscovery().getGetNetworkInfo().getResult().getResult();
    }

    @Override
    public final List<MediaItem> getResources(String id) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setGetResources(DiscoveryGetResources.newBuilder()
                                .setStartResult(GetResourcesStartResult.newBuilder()
                                        .setId(id)))));

        ReplyMessage reply = request(request);

        if (!reply.getPayload().hasDeviceDiscovery())
            throw new ServiceException("Incorrect Interface in reply.");

        if (!reply.getPayload().getDeviceDiscovery().hasGetResources())
            throw new ServiceException("Incorrect Method in reply.");

        if (!reply.getPayload().getDeviceDiscovery().getGetResources().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");

        // Returns the repeated Result field as the list from the reply message.
        return reply.getPayload().getDeviceDiscovery().getGetResources().getResult().getResultList();
    }

    /**
     * Uses the ServiceMetadata interface instead of DeviceDiscovery, so its checks test for that
     * interface.
     */
    @Override
    public final ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setServiceMetadata(ServiceMetadata.newBuilder()
                        .setGetServiceInfo(GetServiceInfo.newBuilder()
                                .setStartResult(GetServiceInfoStartResult.newBuilder()))));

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
