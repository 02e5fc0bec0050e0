/*
 * Holds, for one device, the service objects that screens need. Each object is acquired through
 * the inherited acquire on first use and kept until reset. Every typed getter follows one pattern:
 * under the lock it checks its field, acquires when the field is null, and returns the cached
 * object. getCachedServices builds the list of discovery services once, and findEndpoint searches
 * that list by URI. buildSnapshot instead opens short-lived info providers to fill a
 * DeviceSnapshot. reset releases everything held and clears the fields, so a later getter call
 * acquires again.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.FluentIterable;

public class DeviceServiceManager extends DeviceServicePool {
	/**
	 * Each field stays null until its getter first runs, and reset sets it back to null.
	 */
	private DeviceInterface deviceInterface;
	private DeviceService2 deviceList;
	private FluentIterable<DeviceDiscoveryService> cachedServices;
	private PlayerService power;
	private DeviceChannel mediaPlayer;
	private FileBrowserService fileBrowser;
	private RadioService radio;
	private ItemStore playlistStore;
	private KeypadService keypad;
	private ValueProvider volumeProvider;
	private TextEditor textInput;
	private MediaLibraryService mediaLibrary;


	public DeviceServiceManager(int deviceId) {
		super(deviceId);
	}


	/**
	 * Returns the first cached discovery service whose network URI matches uri under
	 * UriEquivalence, or null if none matches. The first call builds the cache.
	 */
	public final DeviceDiscoveryService findEndpoint(ServiceUri uri) {
		return (DeviceDiscoveryService) getCachedServices().firstMatch(new EndpointMatcher(this, uri)).orNull();
	}


	/**
	 * Collects the device info and one ServiceEntry per service model id, keeping only entries
	 * whose type is in serviceTypes; an empty argument keeps all of them. For example, with ids 1
	 * and 2 of types KEYPAD and SERVICETYPE_PLAYLIST, passing KEYPAD keeps entry 1 only. Passing
	 * nothing keeps both.
	 */
	public final DeviceSnapshot buildSnapshot(InterfaceType...  serviceTypes) {
		DeviceSnapshot snapshot = new DeviceSnapshot(deviceId);

		snapshot.config = getDeviceInterface().getDeviceInfo();

		List<ServiceEntry> entries = new LinkedList<>();

		for (int serviceId : getDeviceInterface().getServiceModelIds()) {
			ServiceInfoProvider serviceInfoProvider = ServiceFactory.create(ServiceInfoProvider.class, deviceId, serviceId);

			// Each provider is reset in the finally block, even when getServiceInfo throws, and
			// the entry shares the snapshot's config.
			try	{
				ServiceEntry entry = new ServiceEntry(deviceId, serviceId);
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
	
	
	/**
	 * The first call acquires and later calls return the cached object until reset. synchronized
	 * keeps two threads from both acquiring.
	 */
	public final synchronized DeviceInterface getDeviceInterface() {
		return (deviceInterface == null)
			? (deviceInterface = acquire(DeviceInterface.class))
			: deviceInterface;
	}


	public final synchronized DeviceService2 getDeviceList() {
		return (deviceList == null)
			? (deviceList = acquire(DeviceService2.class))
			: deviceList;
	}


	public final synchronized FluentIterable<DeviceDiscoveryService> getCachedServices() {
		if (cachedServices == null) {
			// The client is opened only to read the service model ids, and it is reset straight
			// after.
			DeviceClient deviceClient = ServiceFactory2.getDeviceClient(deviceId);
			List<Integer> serviceIds = deviceClient.getServiceModelIds();
			deviceClient.reset();

			LinkedList<DeviceDiscoveryService> foundServices = new LinkedList<DeviceDiscoveryService>();
	
			// Each service is listed as soon as it is open, so a failure part way resets every open one.
			boolean built = false;
			try {
				for (int serviceId : serviceIds) {
					DeviceDiscoveryService service = (DeviceDiscoveryService) ServiceFactory.create(DeviceDiscoveryService.class, deviceId, serviceId);
					foundServices.add(service);
					// A service whose type is not the discovery type is taken back off the list
					// and reset at once. For example, ids 3, 4 and 5 with only 4 matching leave a
					// list of one.
					if (service.getServiceInfo().getServiceType() != serviceTypeByClass.get(DeviceDiscoveryService.class)) {
						foundServices.removeLast();
						((ControlSession)service).reset();
					}
				}
				// This flag is set only after the loop completes. If create or getServiceInfo
				// throws, the finally block resets every service still listed, the exception
				// propagates, and cachedServices stays null for the next call to retry.
				built = true;
			}
			finally {
				if (!built) {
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
		return (textInput == null)
				? (textInput = acquire(TextEditor.class))
				: textInput;
	}


	public final synchronized ValueProvider getVolumeProvider() {
		return (volumeProvider == null)
				? (volumeProvider = acquire(ValueProvider.class))
				: volumeProvider;
	}


	public final synchronized KeypadService getKeypad()	{
		return (keypad == null)
			? (keypad = acquire(KeypadService.class))
			: keypad;
	}


	@Override
	public synchronized void reset() {
		if (deviceInterface != null) {
			release(deviceInterface);
			deviceInterface = null;
		}

		if (deviceList != null) {
			release(deviceList);
			deviceList = null;
		}

		if (cachedServices != null) {
			releaseAll(cachedServices);
			cachedServices = null;
		}

		if (fileBrowser != null) {
			release(fileBrowser);
			fileBrowser = null;
		}

		if (radio != null) {
			release(radio);
			radio = null;
		}

		if (mediaPlayer != null) {
			release(mediaPlayer);
			mediaPlayer = null;
		}

		if (playlistStore != null) {
			release(playlistStore);
			playlistStore = null;
		}

		if (keypad != null) {
			release(keypad);
			keypad = null;
		}

		if (power != null) {
			release(power);
			power = null;
		}

		if (textInput != null) {
			release(textInput);
			textInput = null;
		}

		if (volumeProvider != null) {
			release(volumeProvider);
			volumeProvider = null;
		}

		if (mediaLibrary != null) {
			release(mediaLibrary);
			mediaLibrary = null;
		}

		super.reset();
	}


	public final synchronized DeviceChannel getMediaPlayer()	{
		return (mediaPlayer == null)
			? (mediaPlayer = acquire(DeviceChannel.class))
			: mediaPlayer;
	}


	public final synchronized ItemStore getPlaylistStore() {
		return (playlistStore == null)
			? (playlistStore = acquire(ItemStore.class))
			: playlistStore;
	}


	public final synchronized PlayerService getPower() {
		return (power == null)
			? (power = acquire(PlayerService.class))
			: power;
	}


	public final synchronized FileBrowserService getFileBrowser() {
		return (fileBrowser == null)
			? (fileBrowser = acquire(FileBrowserService.class))
			: fileBrowser;
	}


	public final synchronized RadioService getRadio() {
		return (radio == null)
			? (radio = acquire(RadioService.class))
			: radio;
	}
}
