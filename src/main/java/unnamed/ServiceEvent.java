/*
 * Event that hands a service to a ServiceEventListener, with the firing object as the event
 * source.
 */
package unnamed;

import java.util.EventObject;

public final class ServiceEvent extends EventObject {
	public final Service service;

	public ServiceEvent(Object source, Service service) {
		super(source);
		this.service = service;
	}
}
