package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * Service handles of the local device (device 0), which hosts the network service and the device
 * discovery services, with look-ups of the network's devices by URI. Device managers handed out by
 * {@link #getDevice(ServiceUri)} are released by {@link #reset()}.
 */
public class DeviceRegistry extends DeviceServiceManager {
	private final List<DeviceServiceManager> devices = new LinkedList<>();

	public DeviceRegistry() {
		super(0);
	}

	/**
	 * Returns the id of the network's device whose URI has the scheme and authority of uri, or -1.
	 */
	public final int findDeviceIndex(ServiceUri uri) {
		DeviceServiceManager device = getDevice(uri);
		return device == null ? -1 : device.deviceId;
	}

	/**
	 * Returns the service handles of the network's device whose URI has the scheme and authority
	 * of uri, or null.
	 */
	public final synchronized DeviceServiceManager getDevice(ServiceUri uri) {
		AuthorityUriEquivalence comparer = new AuthorityUriEquivalence();
		for (int deviceId : getDeviceList().getDeviceIds()) {
			DeviceServiceManager device = new DeviceServiceManager(deviceId);
			if (comparer.uriEquals(ServiceUri.parse(device.getDeviceInterface().getDeviceInfo().getDeviceUri()), uri)) {
				devices.add(device);
				return device;
			}
			device.reset();
		}
		return null;
	}

	@Override
	public synchronized void reset() {
		for (DeviceServiceManager device : devices) {
			device.reset();
		}
		devices.clear();
		super.reset();
	}
}
