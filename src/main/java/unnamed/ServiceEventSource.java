/*
 * Source that service event listeners can be added to and removed from.
 */
package unnamed;

public interface ServiceEventSource {
	void addListener(ServiceEventListener listener);

	void removeListener(ServiceEventListener listener);
}
