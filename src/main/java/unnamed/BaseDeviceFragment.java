/*
 * Dialog fragment base that builds a DeviceServiceManager from its "device_id" argument in
 * onCreate and resets it in onDestroy.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseDeviceFragment extends ChooserDialogFragment {
	public DeviceServiceManager service;


	protected static Bundle createArguments(int deviceId) {
		final Bundle arguments = new Bundle();
		
		arguments.putInt("device_id", deviceId);
		
		return arguments;
	}


	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// The manager is created before super.onCreate, so it is already set for anything that
		// call runs.
		service = new DeviceServiceManager(getArguments().getInt("device_id"));

		super.onCreate(savedInstanceState);
	}


	@Override
	public final void onDestroy() {
		super.onDestroy();

		if (service != null) {
			service.reset();
		}
	}
}
