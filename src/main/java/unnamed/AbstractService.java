/*
 * Base for services that keep message and state listeners in plain lists. dispatchMessage wraps
 * the reply in a new MessageEvent for each listener, with this service as the event source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractService implements Service {
	List<MessageListener> messageListeners = new ArrayList<>();
	protected List<StateListener> stateListeners = new ArrayList<>();

	public final void dispatchMessage(ReplyMessage message) {
		for (MessageListener namedListener : messageListeners) {
			// The add methods do not check for null, so null entries can be in the list and are
			// skipped here.
			if (namedListener == null) {
				continue;
			}
			namedListener.onMessage(new MessageEvent(this, message));
		}
	}

	@Override
	public final void addMessageListener(MessageListener listener) {
		messageListeners.add(listener);
	}

	@Override
	public final void addStateListener(StateListener listener) {
		stateListeners.add(listener);
	}

	@Override
	public final void removeMessageListener(MessageListener listener) {
		messageListeners.remove(listener);
	}

}
