/*
 * When a device reports STOPPED, it is stopped, detached from the network's device listener and
 * removed from the registry, and list listeners are told its old index.
 */
package unnamed;

final class DeviceRemoveListener implements StateListener {
	final DeviceAddListener parent;
	final Service device;

	DeviceRemoveListener(DeviceAddListener parent, Service device) {
		this.parent = parent;
		this.device = device;
	}

	@Override
	public final void onStateChanged(StateEvent event) {
		int state = event.state;
		if (state != ServiceState.STOPPED) {
			return;
		}
		try {
			NetworkService NS = parent
				.owner
				.manager;
			Service device = this
				.device;

			try {
				device.stop();
				device.removeMessageListener(NS.deviceListener);
			} finally {
				synchronized (NS.devices) {
					Integer id = NS.devices.inverse().get(device);
					// The index is read from the sorted ids before removal, so listeners get the
					// position the device held. For example, ids [0, 3, 5] and removing 3 gives
					// index 1.
					int listId = NS.getDeviceIds().indexOf(id);
					NS.devices.remove(id);
					NS.notifyListeners(ListChangedType.ITEMDELETED, listId, -1, id, -1);
					String.format("Device=%d removed. %s", id, NS.devices.keySet());
				}
			}
		}
		catch (ServiceIoException e) {
			String s = DeviceAdapter.TAG;
			e.getMessage();
		}
	}

}
