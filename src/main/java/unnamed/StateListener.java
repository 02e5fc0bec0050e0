/*
 * Callback for a service's state changes.
 */
package unnamed;

import java.util.EventListener;

public interface StateListener extends EventListener {
	void onStateChanged(StateEvent event);
}
