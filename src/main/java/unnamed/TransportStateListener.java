/*
 * Forwards transport state changes to the owning UpnpPlayer's current controller and logs any
 * exception with the value through Log.e. Catching it keeps later listeners on the same
 * ObservableValue running.
 */
package unnamed;

import android.util.Log;

final class TransportStateListener implements ValueListener {
	final UpnpPlayer owner;

	TransportStateListener(UpnpPlayer upnpplayer) {
		super();
		owner = upnpplayer;
	}

	@Override
	public final void onChanged(String s) {
		String s1 = UpnpPlayer.TAG;
		new StringBuilder("TransportStateChanged: ").append(s);
		try {
			owner.state.onTransportStateChanged(s);
		} catch (Exception ex) {
			String s2 = UpnpPlayer.TAG;
			Log.e(s2, new StringBuilder(
					"Error processing TransportStateChanged: ")
					.append(s).toString(), ex);
		}
	}
}
