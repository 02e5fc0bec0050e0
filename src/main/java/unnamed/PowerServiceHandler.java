/*
 * Serves power requests for a local PlayerService. handleRequest dispatches on interface, then
 * method, then method type. Service-info and set-state calls run on the service and get a reply
 * built from the request. Subscribe and unsubscribe maintain a list of remote subscriber
 * addresses. While that list is non-empty, the service holds one StateBroadcaster, which reads the
 * same list to address each published state. Any unrecognized combination throws a
 * ServiceException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PowerServiceHandler extends ServiceRequestHandler {
    private final PlayerService service;
    /**
     * Remote addresses, one entry per Subscribe message, so a sender may appear more than once;
     * guarded by its own monitor, shared with StateBroadcaster.
     */
    final List<DeviceAddress> subscribers = new ArrayList<>();
    /**
     * One listener is used for every local subscription, so unsubscribe can hand the same object
     * back to the service.
     */
    StateListener3 listener = new StateBroadcaster(this);

    public PowerServiceHandler(PlayerService service, Service messageService) {
        super(messageService);
        this.service = service;
    }

    @Override
    protected final void handleRequest(ReplyMessage request) {
        if (request.getPayload().hasServiceMetadata()) {
            if (request.getPayload().getServiceMetadata().hasGetServiceInfo()) {
                if (request.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult()) {
                    send(ControlMessages.buildReply(request).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(this.service.getServiceInfo()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            }
            throw new ServiceException("Unknown method");
        } else if (request.getPayload().hasPower()) {
            if (request.getPayload().getPower().hasSetState()) {
                if (request.getPayload().getPower().getSetState().hasStartResult()) {
                    // The state is applied before the reply is built, so an exception from publish
                    // propagates instead of being acknowledged.
                    this.service.publish(request.getPayload().getPower().getSetState().getStartResult().getValue());
                    send(ControlMessages.buildReply(request).setPayload(Payload.newBuilder().setPower(PowerInterface.newBuilder().setSetState(SetState.newBuilder().setResult(SetStateResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (!request.getPayload().getPower().hasPowerStateChanging()) {
                throw new ServiceException("Unknown method");
            } else if (request.getPayload().getPower().getPowerStateChanging().hasSubscribe()) {
                synchronized (this.subscribers) {
                    this.subscribers.add(request.getSource());
                    // The first remote subscriber starts listening to the local service.
                    if (this.subscribers.size() == 1) {
                        this.service.subscribe(this.listener);
                    }
                }
            } else if (request.getPayload().getPower().getPowerStateChanging().hasUnsubscribe()) {
                synchronized (this.subscribers) {
                    // Entries match on device id and service id rather than identity. Only the
                    // first match is removed, so a sender that subscribed twice stays listed after
                    // one Unsubscribe.
                    for (DeviceAddress subscriber : this.subscribers) {
                        if (subscriber.getDeviceId() == request.getSource().getDeviceId() && subscriber.getServiceId() == request.getSource().getServiceId()) {
                            this.subscribers.remove(subscriber);
                            // Leaving the loop right after remove stops the for-each iterator
                            // before it steps over the changed list, which would throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                    // This check also runs when no entry matched, so an Unsubscribe that leaves
                    // the list empty calls unsubscribe on the service.
                    if (this.subscribers.isEmpty()) {
                        this.service.unsubscribe(this.listener);
                    }
                }
            } else {
                throw new ServiceException("Unknown method type");
            }
        } else {
            throw new ServiceException("Unknown interface");
        }
    }
}
