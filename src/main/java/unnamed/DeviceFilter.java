/*
 * Maps a DeviceRegistry to a one-item Observable of whether its device list contains deviceId.
 * BaseDeviceActivity uses it to decide whether a device is still present.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class DeviceFilter implements Function {
	final BaseDeviceActivity activity;
	final int deviceId;


	DeviceFilter(BaseDeviceActivity activity, int deviceId) {
		this.activity = activity;
		this.deviceId = deviceId;
	}


	@Override
	public final Object apply(Object devices) {
		return Observable.just(((DeviceRegistry) devices).getDeviceList().getDeviceIds().contains(deviceId));
	}
}
