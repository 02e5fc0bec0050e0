/*
 * Client side of the keypad service for one device and service address: it sends key presses and
 * service info queries as requests and checks each reply's shape. It also counts local listeners,
 * so that only the first subscribe and the last unsubscribe reach the remote service. Incoming
 * published key events reach the listeners through the forwarder added in the constructor, which
 * shares the listeners list and its lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeypadClient extends ControlSession implements
		KeypadService {

	/**
	 * Shared with KeypadEventForwarder; every read and write of this list holds the list's own
	 * lock.
	 */
	List<EventCallback> listeners = new ArrayList<>();

	public KeypadClient(int deviceId, int serviceId)
	{
		this(DeviceAddress.newBuilder().setDeviceId(deviceId)
				.setServiceId(serviceId).build());
	}

	private KeypadClient(DeviceAddress address)
	{
		super(address);
		KeypadEventForwarder forwarder = new KeypadEventForwarder(this);
		addHandler(forwarder);
	}

	@Override
	public void subscribe(EventCallback listener)
	{
		synchronized (this.listeners)
		{
			// Only the change from zero listeners sends a subscribe message; later listeners just
			// join the list, and a listener added twice is called twice per event.
			if (this.listeners.isEmpty())
			{
				ReplyMessage.Builder request = newRequest();
				request.setPayload(Payload
						.newBuilder()
						.setKeypad(
								KeypadMessage.newBuilder().setKeyDownEvent(
										KeyDownEvent
												.newBuilder()
												.setSubscribe(
														KeySubscribe
																.newBuilder()))));
				send(request);
			}
			this.listeners.add(listener);
		}
	}

	@Override
	public void pressKey(KeypadKey key)
	{
		ReplyMessage.Builder request = newRequest();
		request.setPayload(Payload.newBuilder().setKeypad(
				KeypadMessage.newBuilder().setKeyDown(
						KeyDownMessage.newBuilder().setStartResult(
								KeyDownStartResult.newBuilder()
										.setKeypadKey(key)))));
		// Each check below throws ServiceException naming the missing level: first the keypad
		// interface, then the key down method, then its result part.
		ReplyMessage reply = request(request);
		if (!reply.getPayload().hasKeypad())
		{
			throw new ServiceException("Incorrect Interface in reply.");
		}
		if (!reply.getPayload().getKeypad().hasKeyDown())
		{
			throw new ServiceException("Incorrect Method in reply.");
		}
		if (!reply.getPayload().getKeypad().getKeyDown().hasResult())
		{
			throw new ServiceException("Incorrect Method Type in reply.");
		}
	}

	@Override
	public void unsubscribe(EventCallback listener)
	{
		synchronized (this.listeners)
		{
			this.listeners.remove(listener);
			// Removal runs first, so the unsubscribe message goes out when the last listener
			// leaves; it also goes out whenever the list is empty afterwards, even if the listener
			// was not in it.
			if (this.listeners.isEmpty())
			{
				ReplyMessage.Builder request = newRequest();
				request.setPayload(Payload
						.newBuilder()
						.setKeypad(
								KeypadMessage.newBuilder().setKeyDownEvent(
										KeyDownEvent
												.newBuilder()
												.setUnsubscribe(
														KeyUnsubscribe
																.newBuilder()))));
				send(request);
			}
		}
	}

	@Override
	public ServiceInfo2 getServiceInfo()
	{
		ReplyMessage.Builder request = newRequest();
		request.setPayload(Payload
				.newBuilder()
				.setServiceMetadata(
						ServiceMetadata
								.newBuilder()
								.setGetServiceInfo(
										GetServiceInfo
												.newBuilder()
												.setStartResult(
														GetServiceInfoStartResult
																.newBuilder()))));
		ReplyMessage reply = request(request);
		if (!reply.getPayload().hasServiceMetadata())
		{
			throw new ServiceException("Incorrect Interface in reply.");
		}
		if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo())
		{
			throw new ServiceException("Incorrect Method in reply.");
		}
		if (!reply.getPayload().getServiceMetadata().getGetServiceInfo()
				.hasResult())
		{
			throw new ServiceException("Incorrect Method Type in reply.");
		}
		return reply.getPayload().getServiceMetadata().getGetServiceInfo()
				.getResult().getResult();
	}

}
