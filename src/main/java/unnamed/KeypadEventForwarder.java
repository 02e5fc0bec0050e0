/*
 * Message listener that passes the key from each published key down event to every listener the
 * client holds, and ignores all other messages.
 */
package unnamed;

final class KeypadEventForwarder implements MessageListener {

	final KeypadClient client;

	KeypadEventForwarder(KeypadClient client)
	{
		this.client = client;
	}

	@Override
	public void onMessage(MessageEvent event)
	{
		ReplyMessage reply = event.message;

		if ( ! reply.getPayload().hasKeypad() ||
			 ! reply.getPayload().getKeypad().hasKeyDownEvent() ||
			 ! reply.getPayload().getKeypad().getKeyDownEvent().hasPublish() )
		{
			// message is not a published Keypad Key Down event
			return;
		}

		// Callbacks run under the list lock, so a listener that subscribes or unsubscribes from
		// inside onEvent would change the list during this iteration.
		synchronized (this.client.listeners)
		{
			for (EventCallback listener : this.client.listeners)
			{
				listener.onEvent(reply.getPayload().getKeypad().getKeyDownEvent().getPublish().getKeypadKey());
			}
		}
	}

}
