package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listener that adds device services to a {@link NetworkService}.
 */
public class DeviceAdapter {
	public final List<ServiceEventSource> registrations = new ArrayList<>();
	final NetworkService manager;
	static final String TAG = DeviceAdapter.class.getSimpleName();
	public ServiceEventListener registrationListener;
	public boolean ready;

	/**
	 * The add listener is built first; it reads manager only when an event arrives.
	 */
	public DeviceAdapter(NetworkService service) {
		registrationListener = new DeviceAddListener(this);
		ready = false;
		manager = service;
	}
}
