/*
 * Callback for message events that a service dispatches to its listeners.
 */
package unnamed;

import java.util.EventListener;

public interface MessageListener extends EventListener {
	void onMessage(MessageEvent event);
}
