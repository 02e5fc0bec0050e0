/*
 * Event callback that turns each local key event into a publish message addressed to every device
 * the handler has recorded as a subscriber, and sends it through that handler.
 */
package unnamed;

final class KeyPublisher implements EventCallback {

	final KeypadServiceHandler handler;

	KeyPublisher(KeypadServiceHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onEvent(KeypadKey object)
	{
		synchronized (this.handler.subscribers)
		{
			// Returning here skips building a message when no device has subscribed.
			if (this.handler.subscribers.isEmpty())
			{
				return;
			}
		}

		final ReplyMessage.Builder request = ControlMessages.newRequest();
		synchronized (this.handler.subscribers)
		{
			request.addAllTargets(this.handler.subscribers);
		}
		request.setPayload(Payload.newBuilder().setKeypad(
				KeypadMessage.newBuilder().setKeyDownEvent(
						KeyDownEvent.newBuilder().setPublish(
								KeyPublish.newBuilder().setKeypadKey(object)))));
		try
		{
			this.handler.send(request);
		}
		catch (ServiceIoException e)
		{
			e.getMessage();
		}
	}

}
