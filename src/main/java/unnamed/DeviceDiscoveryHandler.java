/*
 * Server side of the device discovery service: handleRequest finds which interface, method and
 * part an incoming message carries. It calls the matching DeviceDiscoveryService method and sends
 * a reply holding the result in its Result part. Progress subscriptions are kept as a list of
 * remote addresses. The first subscriber attaches a SearchSubscriberNotifier to the local service,
 * which pushes each event to all subscribers, and the last unsubscribe detaches it. Unrecognized
 * interfaces, methods or parts raise ServiceException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDiscoveryHandler extends ServiceRequestHandler {
    /**
     * Remote addresses that asked for progress, read and changed only under its own monitor, here
     * and in SearchSubscriberNotifier. A source that subscribes twice appears twice.
     */
    final List<DeviceAddress> subscribers = new ArrayList();
    private final DeviceDiscoveryService service;

    public DeviceDiscoveryHandler(DeviceDiscoveryService service, Service base) {
        super(base);
        this.service = service;
    }

    /**
     * A single shared notifier, so the instance passed to addListener is the same one
     * removeListener later looks for.
     */
    SearchProgressListener progressListener = new SearchSubscriberNotifier(this);

    @Override
    protected final void handleRequest(ReplyMessage message) {

        // Service metadata is tested first; any other message must carry device discovery or is
        // rejected.
        if (message.getPayload().hasServiceMetadata()) {
            if (message.getPayload().getServiceMetadata().hasGetServiceInfo()) {
                if (message.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult()) {
                    // The reply is built with ControlMessages.buildReply from the incoming
                    // message. getServiceInfo is called while the payload is assembled, so a
                    // failure there stops the send.
                    send(ControlMessages.buildReply(message)
                            .setPayload(Payload.newBuilder()
                                    .setServiceMetadata(ServiceMetadata.newBuilder()
                                            .setGetServiceInfo(GetServiceInfo.newBuilder()
                                                    .setResult(GetServiceInfoResult.newBuilder()
                                                            .setResult(service.getServiceInfo()))))));
                } else {
                    // Only StartResult is served; an incoming Result part lands here.
                    throw new ServiceException("Unknown method type");
                }
            } else {
                throw new ServiceException("Unknown method");
            }
        } else {
            if (message.getPayload().hasDeviceDiscovery()) {
                if (message.getPayload().getDeviceDiscovery().hasSearchAsync()) {
                    if (message.getPayload().getDeviceDiscovery().getSearchAsync().hasStartResult()) {
                        // The service runs before the reply is built, so an exception from it
                        // propagates and no reply is sent.
                        service.startSearch(message.getPayload().getDeviceDiscovery().getSearchAsync().getStartResult()
                                .getServiceTypesList());
                        // The empty SearchAsyncResult is the acknowledgement that the client's
                        // hasResult check expects.
                        send(ControlMessages.buildReply(message)
                                .setPayload(Payload.newBuilder()
                                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                                .setSearchAsync(SearchAsync.newBuilder()
                                                        .setResult(SearchAsyncResult.newBuilder())))));
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else if (message.getPayload().getDeviceDiscovery().hasSearchCancel()) {
                    if (message.getPayload().getDeviceDiscovery().getSearchCancel().hasStartResult()) {
                        // Same pattern: act first, then reply with an empty Result.
                        service.cancelSearch();
                        send(ControlMessages.buildReply(message)
                                .setPayload(Payload.newBuilder()
                                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                                .setSearchCancel(SearchCancel.newBuilder()
                                                        .setResult(SearchCancelResult.newBuilder())))));
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else if (message.getPayload().getDeviceDiscovery().hasRegisterDevice()) {
                    if (message.getPayload().getDeviceDiscovery().getRegisterDevice().hasStartResult()) {
                        // The boolean travels back in RegisterDeviceResult, where
                        // DeviceDiscoveryClient.registerDevice reads it.
                        boolean result = service.registerDevice(message.getPayload().getDeviceDiscovery()
                                .getRegisterDevice().getStartResult().getUri());
                        send(ControlMessages.buildReply(message)
                                .setPayload(Payload.newBuilder()
                                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                                .setRegisterDevice(RegisterDevice.newBuilder()
                                                        .setResult(RegisterDeviceResult.newBuilder().setResult(result))))));
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else if (message.getPayload().getDeviceDiscovery().hasUnregisterDevice()) {
                    if (message.getPayload().getDeviceDiscovery().getUnregisterDevice().hasStartResult()) {
                        boolean result = service.unregisterDevice(message.getPayload().getDeviceDiscovery()
                                .getUnregisterDevice().getStartResult().getUri());
                        send(ControlMessages.buildReply(message)
                                .setPayload(Payload.newBuilder()
                                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                                .setUnregisterDevice(UnregisterDevice.newBuilder()
                                                        .setResult(UnregisterDeviceResult.newBuilder().setResult(result))))));
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else if (message.getPayload().getDeviceDiscovery().hasGetResources()) {
                    if (message.getPayload().getDeviceDiscovery().getGetResources().hasStartResult()) {
                        // Every returned item is copied into the repeated Result field with
                        // addAllResult.
                        List<MediaItem> results = service.getResources(message.getPayload().getDeviceDiscovery()
                                .getGetResources().getStartResult().getId());
                        send(ControlMessages.buildReply(message)
                                .setPayload(Payload.newBuilder()
                                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                                .setGetResources(DiscoveryGetResources.newBuilder()
                                                        .setResult(GetResourcesResult.newBuilder()
                                                                .addAllResult(results))))));
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else if (message.getPayload().getDeviceDiscovery().hasGetNetworkInfo()) {
                    if (message.getPayload().getDeviceDiscovery().getGetNetworkInfo().hasStartResult()) {
                        // getNetworkInfo is evaluated inside the builder chain, so a failure there
                        // also prevents the send.
                        send(ControlMessages.buildReply(message)
                                .setPayload(Payload.newBuilder()
                                        .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                                                .setGetNetworkInfo(GetNetworkInfo.newBuilder()
                                                        .setResult(GetNetworkInfoResult.newBuilder().setResult(service.getNetworkInfo()))))));
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else if (message.getPayload().getDeviceDiscovery().hasSearchProgressChanged()) {
                    // Subscribe and Unsubscribe get no reply, which matches the client's use of
                    // send for them.
                    if (message.getPayload().getDeviceDiscovery().getSearchProgressChanged().hasSubscribe()) {
                        synchronized (subscribers) {
                            // The message source is stored so later Publish requests can target
                            // it.
                            subscribers.add(message.getSource());
                            // The local service is listened to only while at least one remote subscriber exists.
                            if (subscribers.size() == 1) {
                                service.addListener(progressListener);
                            }
                        }

                    } else if (message.getPayload().getDeviceDiscovery().getSearchProgressChanged().hasUnsubscribe()) {
                        synchronized (subscribers) {
                            // Entries are matched on device id and service id rather than by
                            // object equality, and only the first match is removed.
                            for (DeviceAddress address: subscribers) {
                                if (address.getDeviceId() == message.getSource().getDeviceId()
                                        && address.getServiceId() == message.getSource().getServiceId()) {
                                    subscribers.remove(address);
                                    // The break leaves the for-each right after remove; continuing
                                    // to iterate the changed ArrayList would throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                            // Also true when no entry matched and the list was already empty, in
                            // which case removeListener is called again.
                            if (subscribers.isEmpty()) {
                                service.removeListener(progressListener);
                            }
                        }
                    } else {
                        throw new ServiceException("Unknown method type");
                    }
                } else {
                    // A device discovery message with none of the seven methods set is rejected.
                    throw new ServiceException("Unknown method");
                }

            } else {
                // Reached when neither service metadata nor device discovery is present.
                throw new ServiceException("Unknown interface");
            }
        }
    }
}
