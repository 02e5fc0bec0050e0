/*
 * Base event source that keeps service event listeners in a public list, which ChannelNotifier
 * walks directly when it fires events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractServiceEventSource implements ServiceEventSource {
	public List<ServiceEventListener> listeners = new ArrayList<>();

	@Override
	public final void addListener(ServiceEventListener listener) {
		listeners.add(listener);
	}

	@Override
	public final void removeListener(ServiceEventListener listener) {
		listeners.remove(listener);
	}
}
