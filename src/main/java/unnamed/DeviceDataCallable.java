/*
 * Callable that creates a new DeviceRegistry on every call and serves as the source of
 * BaseDeviceActivity's device check.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DeviceDataCallable implements Callable<DeviceRegistry> {
	final BaseDeviceActivity activity;
	
	DeviceDataCallable(BaseDeviceActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public final DeviceRegistry call() {
		return new DeviceRegistry();
	}
}
