/*
 * Connects a DeviceService to event sources, so that models and controllers arriving on them are
 * added to the service by listener objects. register adds the model listener to a source and
 * records it. controllerSources is filled from outside and is used only by reset. start starts the
 * service's endpoint. reset stops the endpoint, detaches both listeners from every recorded
 * source, clears the lists and resets the service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers listeners that add model and controller services to a {@link DeviceService}.
 */
public class DeviceBinding implements Resettable {
	static final String TAG = DeviceBinding.class.getSimpleName();
	protected final DeviceService service;
	private final List<ServiceEventSource> modelSources = new ArrayList<>();
	public final List<ServiceEventSource> controllerSources = new ArrayList<>();
	public boolean running;
	private ServiceEventListener modelListener;
	public ServiceEventListener controllerListener;

	public DeviceBinding(DeviceService service) {
		modelListener = new ModelAddListener(this);
		controllerListener = new ControllerAddListener(this);
		this.service = service;
	}

	/**
	 * Listens on the source for model services to add to the device.
	 */
	public final void register(ServiceEventSource source) {
		source.addListener(modelListener);
		modelSources.add(source);
	}

	public final DeviceService getService() {
		return service;
	}

	public final void start() {
		service.endpoint.start();
		running = true;
	}

	@Override
	public void reset() {
		try {
			// If stopping the endpoint fails, the exception is swallowed so the listeners are
			// still detached and the service reset, but running then stays true.
			service.endpoint.stop();
			running = false;
		}
		catch (ServiceIoException exception) {
			exception.getMessage();
		}
		for (ServiceEventSource modelSource : modelSources) {
			modelSource.removeListener(modelListener);
		}
		modelSources.clear();
		for (ServiceEventSource controllerSource : controllerSources) {
			controllerSource.removeListener(controllerListener);
		}
		controllerSources.clear();
		// Runs last; it removes the router and closes the endpoint that was stopped above.
		service.reset();
	}
}
