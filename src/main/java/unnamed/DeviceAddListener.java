/*
 * Adds a device service to the network registry: it attaches a removal listener, assigns the next
 * id, tells list listeners, forwards device messages to the network's device listener and starts
 * the device.
 */
package unnamed;

final class DeviceAddListener implements ServiceEventListener {
	final DeviceAdapter owner;

	DeviceAddListener(DeviceAdapter deviceAdapter) {
		owner = deviceAdapter;
	}

	@Override
	public final void onEvent(ServiceEvent event) {
		Service device = event.service;
		DeviceRemoveListener listener = new DeviceRemoveListener(this, device);
		device.addStateListener(listener);
		try {
			NetworkService NS = owner.manager;

			synchronized (NS.devices) {
				// The counter is not atomic, so it is incremented only inside the devices lock.
				int serviceId = NS.nextId++;
				NS.devices.put(serviceId, device);
				// New ids are the largest, so the device sorts last at index size-1. For example,
				// with two devices already present the third is reported at index 2, with old
				// index and old id -1.
				NS.notifyListeners(ListChangedType.ITEMADDED, -1, NS.devices.size() - 1, -1, serviceId);
				String.format("Device=%d added.   %s", serviceId, NS.devices.keySet());
			}
			device.addMessageListener(NS.deviceListener);
			device.start();
		}
		catch (ServiceIoException e) {
			String s = DeviceAdapter.TAG;
			e.getMessage();
		}
	}

}
