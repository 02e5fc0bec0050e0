package unnamed;

/**
 * Forwards transport status changes to the owning UpnpPlayer's current controller through loadUri,
 * catching any exception so later listeners still run.
 */
final class TransportStatusListener implements ValueListener {
	final UpnpPlayer owner;

	TransportStatusListener(UpnpPlayer upnpplayer) {
		super();
		owner = upnpplayer;
	}

	@Override
	public final void onChanged(String s) {
		String s1 = UpnpPlayer.TAG;
		new StringBuilder("TransportStatusChanged: ").append(s);
		try {
			owner.state.loadUri(s);
		} catch (Exception ex) {
			String s2 = UpnpPlayer.TAG;
			new StringBuilder(
					"Error processing TransportStatusChanged: ")
					.append(s);
		}
	}
}
