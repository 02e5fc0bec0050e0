/*
 * Wraps an AVTransport service: actions go out through the inherited invoke and come back as
 * AVTransportResponse objects, and incoming LastChange events are parsed into seven
 * ObservableValue fields. The constructor registers this object with the subscription manager, so
 * renderer events run from the subscription into onEvent, through LastChange.parse and each
 * instance ID, and into setValue, which notifies listeners only on a real change. The fields are
 * created before registration, so they exist before any event can reach onEvent.
 */
package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import na.remote.server.plugin.upnp.client.response.AVTransportResponse;
import na.remote.server.plugin.upnp.client.response.LastChange;

public class AvTransportService extends UpnpServiceBase2 implements UpnpEventListener {

	/**
	 * Each ObservableValue keeps the last string seen for one state variable; UpnpPlayer attaches
	 * listeners to playMode, transportState, transportStatus and avTransportUriMetaData.
	 */
	public ObservableValue currentTrackMetaData;
	private ObservableValue currentTrackDuration;
	private ObservableValue currentTrackUri;
	public ObservableValue transportState;
	public ObservableValue transportStatus;
	public ObservableValue playMode;
	public ObservableValue avTransportUriMetaData;

	public AvTransportService(UpnpClient client, RemoteService service) {
		super(client, service);
		currentTrackMetaData = new ObservableValue();
		currentTrackDuration = new ObservableValue();
		currentTrackUri = new ObservableValue();
		transportState = new ObservableValue();
		transportStatus = new ObservableValue();
		playMode = new ObservableValue();
		avTransportUriMetaData = new ObservableValue();
		// Checks that this wrapper was built for an AVTransport service, but only when assertions
		// are enabled.
		assert ServiceTypes.typeOf(service) == ServiceType.AVTransport;
		// Registration comes last, so onEvent only runs once every field has been built.
		subscriptionManager.addListener(this);
	}

	public final AVTransportResponse sendAvTransportRequest(
			UpnpAction upnpAction) {
		// The result of invoke is wrapped without inspection, and nothing thrown by invoke is
		// caught here.
		return new AVTransportResponse(super.invoke(upnpAction));
	}

	@Override
	public final void onEvent(String s, long l, String s1, String s2) {

		// Only the LastChange variable is handled; any other name trips the assert when assertions
		// are enabled and is otherwise ignored.
		if (!"LastChange".equals(s1)) {
			assert false;
		} else {
			new StringBuilder("'LastChange' event received: ").append(s2);
			try {
				// A parse error or a listener exception ends processing and is logged, and values
				// already set stay set.
				LastChange lastChange = LastChange.parse(s2);
				// One LastChange document can carry several instance IDs, and they are applied in
				// order, so for a variable present in two instances the later one wins.
				Iterator iterator = lastChange.getInstanceIDs().iterator();

				while (iterator.hasNext()) {
					LastChange.InstanceID instanceID = (LastChange.InstanceID) iterator
							.next();

					LastChange.InstanceID.StateVariable trackUriVariable = instanceID
							.getCurrentTrackURI();
					// Each variable is optional in an event; a missing one keeps the previous
					// value and fires no listener.
					if (trackUriVariable != null) {
						currentTrackUri.setValue(trackUriVariable
								.getValue());
					}

					LastChange.InstanceID.StateVariable trackMetaDataVariable = instanceID
							.getCurrentTrackMetaData();
					if (trackMetaDataVariable != null) {
						currentTrackMetaData.setValue(trackMetaDataVariable
								.getValue());
					}

					LastChange.InstanceID.StateVariable trackDurationVariable = instanceID
							.getCurrentTrackDuration();
					if (trackDurationVariable != null) {
						currentTrackDuration.setValue(trackDurationVariable
								.getValue());
					}

					LastChange.InstanceID.StateVariable playModeVariable = instanceID
							.getCurrentPlayMode();
					if (playModeVariable != null) {
						playMode.setValue(playModeVariable.getValue());
					}

					LastChange.InstanceID.StateVariable uriMetaDataVariable = instanceID
							.getAVTransportURIMetaData();
					if (uriMetaDataVariable != null) {
						avTransportUriMetaData
								.setValue(uriMetaDataVariable.getValue());
					}

					// Transport state and status are set after metadata and play mode, so their
					// listeners already see the new metadata values stored.
					LastChange.InstanceID.StateVariable transportStateVariable = instanceID.getTransportState();
					if (transportStateVariable != null) {
						transportState.setValue(transportStateVariable
								.getValue());
					}

					LastChange.InstanceID.StateVariable transportStatusVariable = instanceID.getTransportStatus();
					if (transportStatusVariable != null) {
						transportStatus.setValue(transportStatusVariable
								.getValue());
					}
				}
			} catch (Exception ex) {
				Logger.getLogger(AvTransportService.class.getName()).log(
						Level.WARNING, "Failed to process 'LastChange' event", ex);
			}
		}
	}

}
