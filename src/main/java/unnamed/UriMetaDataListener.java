/*
 * Forwards AVTransportURIMetaData changes to the owning UpnpPlayer's current controller through
 * onEvent, catching any exception so later listeners on the same ObservableValue still run.
 */
package unnamed;

final class UriMetaDataListener implements ValueListener {
	final UpnpPlayer owner;

	UriMetaDataListener(UpnpPlayer upnpplayer) {
		super();
		owner = upnpplayer;
	}

	@Override
	public final void onChanged(String s) {
		String s1 = UpnpPlayer.TAG;
		new StringBuilder("CurrentUriMetaDataChanged: ").append(s);
		try {
			owner.state.onEvent(s);
		} catch (Exception ex) {
			String s2 = UpnpPlayer.TAG;
			new StringBuilder(
					"Error processing CurrentUriMetaDataChanged: ")
					.append(s);
		}
	}
}
