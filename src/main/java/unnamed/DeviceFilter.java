package unnamed;

final class DeviceFilter implements Mapper {
	final BaseDeviceActivity activity;
	final int deviceId;


	DeviceFilter(BaseDeviceActivity activity, int deviceId) {
		this.activity = activity;
		this.deviceId = deviceId;
	}


	@Override
	public final Object map(Object devices) {
		// Emits true only when the registry lists deviceId among its device ids.
		return Observables.just(((DeviceRegistry) devices).getDevices().getIds().contains(deviceId));
	}
}
