/*
 * Forwards play mode changes to the owning UpnpPlayer's current controller through
 * onStatusChanged, catching any exception so later listeners in the same setValue loop still run.
 */
package unnamed;

final class PlayModeListener implements ValueListener {
	final UpnpPlayer owner;

	PlayModeListener(UpnpPlayer upnpplayer) {
		super();
		owner = upnpplayer;
	}

	@Override
	public final void onChanged(String s) {
		String s1 = UpnpPlayer.TAG;
		new StringBuilder("PlayModeChanged: ").append(s);
		try {
			owner.state.onStatusChanged(s);
		} catch (Exception ex) {
			String s2 = UpnpPlayer.TAG;
			new StringBuilder("Error processing PlayModeChanged: ")
					.append(s);
		}
	}
}
