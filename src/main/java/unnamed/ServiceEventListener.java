/*
 * Callback that receives a service announced by an event source.
 */
package unnamed;

public interface ServiceEventListener {
	void onEvent(ServiceEvent event);
}
