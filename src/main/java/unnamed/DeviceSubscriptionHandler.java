/*
 * Server-side dispatcher for the device-list service that routes each incoming request by payload
 * to service info, device ids or list-change subscription. Remote subscribers are kept as source
 * addresses. While any remain, the wrapped service holds one ListChangeNotifier listener, which
 * pushes each change to every stored address. An unknown interface, method or method type throws
 * ServiceException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceSubscriptionHandler extends ServiceRequestHandler
{
	/**
	 * Shared with ListChangeNotifier; every read and write here holds its lock.
	 */
	final List<DeviceAddress> subscribers = new ArrayList();
	ListChangeListener listener;
	private final DeviceService2 service;

	public DeviceSubscriptionHandler(DeviceService2 service, Service host)
	{
		super(host);
		this.listener = new ListChangeNotifier(this);this.service = service;
	}

	@Override
	protected final void handleRequest(ReplyMessage message)
	{
		if (message.getPayload().hasServiceMetadata()) {
			if (!message.getPayload().getServiceMetadata().hasGetServiceInfo())
				throw new ServiceException("Unknown method");
			if (!message.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult())
				throw new ServiceException("Unknown method type");
			// The reply is built from the incoming message and carries the wrapped service's info
			// as its result.
			send(ControlMessages.buildReply(message).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(this.service.getServiceInfo()))))));
		} else if (message.getPayload().hasNetwork()) {
			if (message.getPayload().getNetwork().hasGetDeviceIds()) {
				if (!message.getPayload().getNetwork().getGetDeviceIds().hasStartResult())
					throw new ServiceException("Unknown method type");
				send(ControlMessages.buildReply(message).setPayload(Payload.newBuilder().setNetwork(Network.newBuilder().setGetDeviceIds(GetDeviceIds.newBuilder().setResult(DeviceIds.newBuilder().addAllResult(this.service.getDeviceIds()))))));
			} else if (message.getPayload().getNetwork().hasDeviceListChanged()) {
				if (message.getPayload().getNetwork().getDeviceListChanged().hasSubscribe()) {
					synchronized (this.subscribers) {
						// A repeated subscribe from the same source is stored again, but only the
						// change from zero to one entry registers the listener with the service.
						// Neither subscribe nor unsubscribe sends a reply.
						this.subscribers.add(message.getSource());
						if (this.subscribers.size() == 1)
							this.service.subscribe(this.listener);
					}
				} else if (message.getPayload().getNetwork().getDeviceListChanged().hasUnsubscribe()) {
					synchronized (this.subscribers) {
						Iterator iterator = this.subscribers.iterator();
						while (iterator.hasNext()) {
							DeviceAddress address = (DeviceAddress)iterator.next();
							// Addresses match on device id and service id only, and only the first
							// match is removed.
							if ((address.getDeviceId() == message.getSource().getDeviceId()) && (address.getServiceId() == message.getSource().getServiceId())) {
								this.subscribers.remove(address);
								// Leaving right after removing through the list is required, since
								// calling next() on this iterator afterwards would throw
								// ConcurrentModificationException.
								break;
							}
						}
						// With two entries from one source, the first unsubscribe keeps the
						// listener registered and the second removes it.
						if (this.subscribers.isEmpty())
							this.service.unsubscribe(this.listener);
					}
				} else {
					throw new ServiceException("Unknown method type");
				}
			}
			else
				throw new ServiceException("Unknown method");
		}
		else
		{
			throw new ServiceException("Unknown interface");
		}
	}
}
