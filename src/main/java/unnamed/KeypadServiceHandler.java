/*
 * Server side of the keypad service: it dispatches each request by interface, method and part,
 * calls the local KeypadService, and replies to service info queries and key presses. Remote
 * subscribers are kept as a list of source addresses. The handler's one KeyPublisher is registered
 * with the service when the first address arrives and removed when the list empties, and it reads
 * the same list under its lock. Unknown request shapes raise ServiceException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeypadServiceHandler extends ServiceRequestHandler {

    private final KeypadService service;

    public KeypadServiceHandler(KeypadService service, Service base)
    {
        super(base);
        this.service = service;
    }

    final List<DeviceAddress> subscribers = new ArrayList<>();
    EventCallback publisher = new KeyPublisher(this);

    @Override
    protected final void handleRequest(ReplyMessage request)
    {
        if (request.getPayload().hasServiceMetadata())
        {
            if (!request.getPayload().getServiceMetadata().hasGetServiceInfo())
            {
                throw new ServiceException("Unknown method");
            }
            if (!request.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult())
            {
                throw new ServiceException("Unknown method type");
            }
            // The reply wraps the local service's info in a result part.
            send(ControlMessages.buildReply(request).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(this.service.getServiceInfo()))))));
            return;
        }
        else if (request.getPayload().hasKeypad())
        {
            if (request.getPayload().getKeypad().hasKeyDown())
            {
                if (!request.getPayload().getKeypad().getKeyDown().hasStartResult())
                {
                    throw new ServiceException("Unknown method type");
                }
                // The key is pressed before the empty result reply is sent, so a press that throws
                // sends no reply.
                this.service.pressKey(request.getPayload().getKeypad().getKeyDown().getStartResult().getKeypadKey());
                //send Result
                send(ControlMessages.buildReply(request).setPayload(Payload.newBuilder().setKeypad(KeypadMessage.newBuilder().setKeyDown(KeyDownMessage.newBuilder().setResult(KeyDownResult.newBuilder())))));
                return;
            }
            else if (request.getPayload().getKeypad().hasKeyDownEvent())
            {
                if (request.getPayload().getKeypad().getKeyDownEvent().hasSubscribe())
                {

                    synchronized (this.subscribers)
                    {
                        // Duplicates are kept: a source that subscribes twice appears twice and
                        // needs two unsubscribes to leave the list.
                        this.subscribers.add(request.getSource());
                        // Size 1 means this is the first entry, so the publisher is registered
                        // once for each change from empty to non-empty.
                        if (subscribers.size() == 1)
                        {
                            this.service.subscribe(this.publisher);
                        }
                    }
                    // Subscribe and unsubscribe send no reply.
                    return;
                }
                else if (request.getPayload().getKeypad().getKeyDownEvent().hasUnsubscribe())
                {
                    synchronized (this.subscribers)
                    {
                        for (DeviceAddress subscriber : this.subscribers)
                        {
                            // Entries match on device id and service id, and the break matters
                            // because removing inside the for-each loop could make its next step
                            // throw ConcurrentModificationException.
                            if ((subscriber.getDeviceId() == request.getSource().getDeviceId()) && (subscriber.getServiceId() == request.getSource().getServiceId()))
                            {
                                this.subscribers.remove(subscriber);
                                break;
                            }
                        }
                        // The service is told to drop the publisher whenever the list ends up
                        // empty, including when no entry matched.
                        if (this.subscribers.isEmpty())
                        {
                            this.service.unsubscribe(this.publisher);
                        }
                    }
                    return;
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
        else
        {
            throw new ServiceException("Unknown interface");
        }
    }

}
