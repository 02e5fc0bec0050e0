/*
 * Client for a remote power service at one device and service address. Each call fills a power or
 * service-metadata payload on a newRequest builder. Subscription changes go out one-way with send.
 * Other calls block on request and check the reply's interface, method and result part. Local
 * listeners share a list with the PowerClientListener registered at construction, which reads it
 * to deliver published states.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PowerClient extends ControlSession implements PlayerService {
    /**
     * Local listeners in subscription order, duplicates allowed; guarded by its own monitor, which
     * PowerClientListener also takes while dispatching.
     */
    List<StateListener3> listeners;

    /**
     * Builds the address from the two ids; for example, (3, 7) yields an address with device id 3
     * and service id 7.
     */
    public PowerClient(int deviceId, int serviceId) {
        this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
    }

    private PowerClient(DeviceAddress address) {
        super(address);
        this.listeners = new ArrayList<>();
        // Registers the handler that turns incoming publish messages into onState calls on these
        // listeners.
        addHandler(new PowerClientListener(this));
    }

    /**
     * The Subscribe is sent inside the lock, so two threads adding the first listener at once
     * cannot both send one; the listener is added only after the send returns.
     */
    @Override
    public final void subscribe(StateListener3 listener) {
        synchronized (this.listeners) {
            // The first listener subscribes to remote power state changes.
            if (this.listeners.isEmpty()) {
                ReplyMessage.Builder request = newRequest();
                request.setPayload(Payload.newBuilder().setPower(PowerInterface.newBuilder().setPowerStateChanging(PowerStateChanging.newBuilder().setSubscribe(Subscribe.newBuilder()))));
                send(request);
            }
            this.listeners.add(listener);
        }
    }

    /**
     * Asks the remote side to set the power state and blocks for its reply. A missing power
     * payload, SetState part or result part each throws a ServiceException with its own message.
     * Nothing from the result is returned.
     */
    @Override
    public final void publish(PowerState state) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder().setPower(PowerInterface.newBuilder().setSetState(SetState.newBuilder().setStartResult(SetStateStartResult.newBuilder().setValue(state)))));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasPower()) {
            throw new ServiceException("Incorrect Interface in reply.");
        } else if (!reply.getPayload().getPower().hasSetState()) {
            throw new ServiceException("Incorrect Method in reply.");
        } else if (!reply.getPayload().getPower().getSetState().hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
    }

    /**
     * Removes one occurrence of the listener. An Unsubscribe is sent whenever the list is empty
     * afterwards, so a listener added twice needs two calls before the remote subscription ends.
     */
    @Override
    public final void unsubscribe(StateListener3 listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
            if (this.listeners.isEmpty()) {
                ReplyMessage.Builder request = newRequest();
                request.setPayload(Payload.newBuilder().setPower(PowerInterface.newBuilder().setPowerStateChanging(PowerStateChanging.newBuilder().setUnsubscribe(Unsubscribe.newBuilder()))));
                send(request);
            }
        }
    }

    /**
     * Requests service info and unwraps it after the same three reply checks as publish:
     * interface, method, then result part.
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
