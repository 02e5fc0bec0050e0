package unnamed;

import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.FluentIterable;

/**
 * Holds lazily acquired per-device service handles. Each getter acquires once; reset releases them
 * all, and the next getter call acquires again.
 */
public class DeviceServiceManager extends DeviceServicePool {
	private DeviceInterface settings;
	private DeviceService2 deviceState;
	private FluentIterable<DeviceDiscoveryService> cachedServices;
	private PlayerService profile;
	private DeviceChannel player;
	private FileBrowserService speaker;
	private RadioService remote;
	private ItemStore sensor;
	private KeypadService status;
	private ValueProvider queue;
	private TextEditor session;
	private MediaLibraryService display;


	public DeviceServiceManager(int deviceId) {
		super(deviceId);
	}


	public final DeviceDiscoveryService findEndpoint(ServiceUri uri) {
		// Returns the first cached discovery service whose network URI is equivalent to uri.
		return (DeviceDiscoveryService) getCachedServices().firstMatch(new EndpointMatcher(this, uri)).orNull();
	}


	/**
	 * With no serviceTypes every service is included; otherwise only services whose type is
	 * listed.
	 */
	public final DeviceSnapshot buildSnapshot(InterfaceType...  serviceTypes) {
		DeviceSnapshot snapshot = new DeviceSnapshot(deviceId);

		snapshot.config = getSettings().getDeviceInfo();

		List<ServiceEntry> entries = new LinkedList<>();

		for (int serviceId : getSettings().getServiceModelIds()) {
			// Each provider is a short-lived session, reset in finally even if getServiceInfo
			// throws.
			ServiceInfoProvider serviceInfoProvider = ServiceFactory.create(ServiceInfoProvider.class, deviceId, serviceId);

			try	{
				ServiceEntry entry = new ServiceEntry(deviceId, serviceId);
				// Every entry shares the snapshot's config object.
				entry.config = snapshot.config;

				entry.serviceInfo = serviceInfoProvider.getServiceInfo();
				if ((serviceTypes.length == 0) || FluentIterable.from(serviceTypes).contains(entry.serviceInfo.getServiceType())) {
					entries.add(entry);
				}
			}
			finally {
				((ControlSession)serviceInfoProvider).reset();
			}
		}

		snapshot.setEntries(entries);

		return snapshot;
	}
	
	
	public final synchronized DeviceInterface getSettings() {
		return (settings == null)
			? (settings = acquire(DeviceInterface.class))
			: settings;
	}


	public final synchronized DeviceService2 getDeviceState() {
		return (deviceState == null)
			? (deviceState = acquire(DeviceService2.class))
			: deviceState;
	}


	/**
	 * Built once per reset. Discovery services are kept, and every other type is reset at once so
	 * no session stays open.
	 */
	public final synchronized FluentIterable<DeviceDiscoveryService> getCachedServices() {
		if (cachedServices == null) {
			DeviceClient deviceClient = ServiceFactory2.getDeviceClient(deviceId);
			List<Integer> serviceIds = deviceClient.getServiceModelIds();
			// The client is needed only for the id list and is reset before the per-service
			// sessions open.
			deviceClient.reset();

			List<DeviceDiscoveryService> foundServices = new LinkedList<DeviceDiscoveryService>();
	
			DeviceDiscoveryService pending = null;
			boolean built = false;
			try {
				for (int serviceId : serviceIds) {
					DeviceDiscoveryService service = (DeviceDiscoveryService) ServiceFactory.create(DeviceDiscoveryService.class, deviceId, serviceId);
					pending = service;
					if (service.getServiceInfo().getServiceType() == serviceTypeByClass.get(DeviceDiscoveryService.class)) {
						foundServices.add(service);
					}
					else {
						pending = null;
						((ControlSession)service).reset();
					}
					pending = null;
				}
				built = true;
			}
			finally {
				if (!built) {
					if (pending != null) {
						((ControlSession)pending).reset();
					}
					for (DeviceDiscoveryService found : foundServices) {
						((ControlSession)found).reset();
					}
				}
			}

			cachedServices = FluentIterable.from(foundServices);
		}

		return cachedServices;
	}


	public final synchronized TextEditor getTextInput() {
		return (session == null)
				? (session = acquire(TextEditor.class))
				: session;
	}


	public final synchronized ValueProvider getVolumeProvider() {
		return (queue == null)
				? (queue = acquire(ValueProvider.class))
				: queue;
	}


	public final synchronized KeypadService getKeypad()	{
		return (status == null)
			? (status = acquire(KeypadService.class))
			: status;
	}


	@Override
	public synchronized void reset() {
		if (settings != null) {
			release(settings);
			settings = null;
		}

		if (deviceState != null) {
			release(deviceState);
			deviceState = null;
		}

		if (cachedServices != null) {
			// Cached services are released as a whole collection.
			releaseAll(cachedServices);
			cachedServices = null;
		}

		if (speaker != null) {
			release(speaker);
			speaker = null;
		}

		if (remote != null) {
			release(remote);
			remote = null;
		}

		if (player != null) {
			release(player);
			player = null;
		}

		if (sensor != null) {
			release(sensor);
			sensor = null;
		}

		if (status != null) {
			release(status);
			status = null;
		}

		if (profile != null) {
			release(profile);
			profile = null;
		}

		if (session != null) {
			release(session);
			session = null;
		}

		if (queue != null) {
			release(queue);
			queue = null;
		}

		if (display != null) {
			release(display);
			display = null;
		}

		super.reset();
	}


	public final synchronized DeviceChannel getRemote()	{
		return (player == null)
			? (player = acquire(DeviceChannel.class))
			: player;
	}


	public final synchronized ItemStore getSensor() {
		return (sensor == null)
			? (sensor = acquire(ItemStore.class))
			: sensor;
	}


	public final synchronized PlayerService getStatus() {
		return (profile == null)
			? (profile = acquire(PlayerService.class))
			: profile;
	}


	public final synchronized FileBrowserService getSpeaker() {
		return (speaker == null)
			? (speaker = acquire(FileBrowserService.class))
			: speaker;
	}


	public final synchronized RadioService getSessionManager() {
		return (remote == null)
			? (remote = acquire(RadioService.class))
			: remote;
	}
}
