/*
 * Playlist player for a UPnP renderer that hands almost every call to a swappable PlayerController
 * held in state. The constructor hooks four ValueListeners onto the AVTransport observables, so
 * renderer events flow from AvTransportService.onEvent through ObservableValue.setValue into the
 * current controller. setState deactivates the old controller before activating the new one, and
 * reset detaches the listeners before clearing state. Three listener lists are each locked on
 * themselves, and fireStateChanged and firePlaybackModeChanged broadcast to two of them.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import na.remote.server.plugin.upnp.client.response.ConnectionManagerResponse;
import com.google.common.collect.ImmutableList;

public class UpnpPlayer extends UpnpServiceBase implements PlaylistPlayer {

	static final String TAG = UpnpPlayer.class.getSimpleName();
	/**
	 * Current controller; it is null after reset, so the delegating methods must not be called
	 * then.
	 */
	PlayerController state;

	private AvTransportService avTransport;
	private List<StateListener2> stateListeners;
	/**
	 * Holds the listeners added through addRepeatModeListener.
	 */
	public List<SettingsListener> mediaListeners;
	private List<FilterListener> playbackModeListeners;

	/**
	 * Kept in fields so reset can remove the same instances the constructor added.
	 */
	private final ValueListener uriMetaDataListener;
	private final ValueListener playModeListener;
	private final ValueListener transportStateListener;
	private final ValueListener transportStatusListener;

	protected UpnpPlayer(UpnpClient client, RemoteService service) {
		super(client, service);
		uriMetaDataListener = new UriMetaDataListener(this);
		playModeListener = new PlayModeListener(this);
		transportStateListener = new TransportStateListener(this);
		transportStatusListener = new TransportStatusListener(this);
		// getAvTransport casts the service this player was built on, so that service must be an
		// AVTransport.
		avTransport = getAvTransport();
		stateListeners = new LinkedList<StateListener2>();
		mediaListeners = new LinkedList<SettingsListener>();
		playbackModeListeners = new LinkedList<FilterListener>();
		// Starts in CompletedPlayer; if creating or activating it throws ServiceException,
		// RemotePlayer is used instead.
		try {
			setState(new CompletedPlayer(this));
		} catch (ServiceException ex) {
			ex.getMessage();
			setState(new RemotePlayer(this));
		}
		// Listeners are attached only after a controller is set, so events arriving after
		// construction have somewhere to go.
		avTransport.avTransportUriMetaData.addListener(uriMetaDataListener);
		avTransport.playMode.addListener(playModeListener);
		avTransport.transportState.addListener(transportStateListener);
		avTransport.transportStatus.addListener(transportStatusListener);
	}

	@Override
	public final MediaItem getItemAt(Integer integer) {
		return state.getItemAt(integer);
	}

	@Override
	public final void seekTo(long l) {
		state.seek(l);
	}

	@Override
	public final void add(MediaItem mediaitem) {
		state.addItem(mediaitem);
	}

	@Override
	public final void play(MediaItem mediaitem, long position) {
		state.playItem(mediaitem, position);
	}

	@Override
	public final void addPlaybackModeListener(FilterListener listener) {
		// Each list is locked on itself for add, remove and fire, so another thread adding during
		// a fire waits until the fire finishes.
		synchronized (playbackModeListeners) {
			playbackModeListeners.add(listener);
		}
		return;
	}

	@Override
	public final void addRepeatModeListener(SettingsListener listener) {
		synchronized (mediaListeners) {
			mediaListeners.add(listener);
		}
		return;
	}

	@Override
	public final void addPlayStateListener(
			StateListener2 playstatelistener) {
		synchronized (stateListeners) {
			stateListeners.add(playstatelistener);
		}
		return;
	}

	/**
	 * Calls listeners under the list lock in registration order; a listener that throws stops the
	 * rest.
	 */
	public final void fireStateChanged(PlayerState playerstate) {
		synchronized (stateListeners) {

			new StringBuilder("fireStateChanged: ").append(playerstate);

			Iterator iterator = stateListeners.iterator();
			for (; iterator.hasNext(); ((StateListener2) iterator.next())
					.onState(playerstate))
				;
		}
		return;
	}

	@Override
	public final void setPlaybackMode(PlaybackMode playbackmode) {
		state.setShuffleMode(playbackmode);
	}

	@Override
	public final void setRepeatMode(RepeatMode repeatmode) {
		state.setRepeatMode(repeatmode);
	}

	/**
	 * If deactivate throws, state keeps the old controller; passing null only deactivates.
	 */
	public final void setState(PlayerController playerbase) {
		if (state != null) {
			Object obj = state;
			new StringBuilder("Leaving  state: ")
					.append(obj.getClass().getSimpleName());
			state.deactivate();
		}
		state = playerbase;
		if (state != null) {
			Object obj = state;
			new StringBuilder("Entering state: ")
					.append(obj.getClass().getSimpleName());
			state.activate();
			return;
		}
		return;
	}

	@Override
	public final List<MediaItem> getPlaylist() {
		return state.getPlaylist();
	}

	@Override
	public final void remove(MediaItem mediaitem) {
		state.removeItem(mediaitem);
	}

	@Override
	public final void removePlaybackModeListener(
			FilterListener listener) {
		synchronized (playbackModeListeners) {
			playbackModeListeners.remove(listener);
		}
		return;
	}

	@Override
	public final void removeRepeatModeListener(
			SettingsListener listener) {
		synchronized (mediaListeners) {
			mediaListeners.remove(listener);
		}
		return;
	}

	@Override
	public final void removePlayStateListener(
			StateListener2 playstatelistener) {
		synchronized (stateListeners) {
			stateListeners.remove(playstatelistener);
		}
		return;
	}

	public final void firePlaybackModeChanged(
			PlaybackMode playbackmode) {
		synchronized (playbackModeListeners) {

			new StringBuilder("firePlaybackModeChanged: ").append(
					playbackmode);

			Iterator iterator = playbackModeListeners.iterator();
			for (; iterator.hasNext(); ((FilterListener) iterator.next())
					.onFilter(playbackmode))
				;
		}
		return;
	}

	@Override
	public final void playAt(Integer position) {
		state.selectItem(position);
	}

	@Override
	public final void next() {
		state.skipNext();
	}

	@Override
	public final void setCurrent(MediaItem mediaitem) {
		state.insertItem(mediaitem);
	}

	@Override
	public final void previous() {
		state.skipPrevious();
	}

	@Override
	public final void resume() {
		state.resume();
	}

	@Override
	public final void stop() {
		state.stop();
	}

	@Override
	public final void pause() {
		state.pause();
	}

	@Override
	public final MediaItem getPlaylistItem() {
		return state.getCurrentItem();
	}

	@Override
	public final void reset() {
		// Listeners are removed first, so no event reaches the controller while it is being torn
		// down.
		avTransport.transportStatus.removeListener(transportStatusListener);
		avTransport.transportState.removeListener(transportStateListener);
		avTransport.playMode.removeListener(playModeListener);
		avTransport.avTransportUriMetaData
				.removeListener(uriMetaDataListener);
		// If deactivation throws ServiceException, the state is cleared anyway.
		try {
			setState(null);
		} catch (ServiceException ex) {
			state = null;
		}
	}

	@Override
	public final MediaItem getCurrentItem() {
		return state.getCurrentTrack();
	}

	@Override
	public final List<ItemInfo> getCurrentItemInfo() {
		// Starts from the item's metadata rows and appends time and file rows; the list from
		// buildMetadataRows must accept add. Example: duration 300000 and position 120000 add
		// Duration, Position and Remaining time 180000, while at position 0 the Position row is
		// left out.
		MediaItem mediaitem = getCurrentItem();
		List<ItemInfo> list = MetadataRows
				.buildMetadataRows(mediaitem);
		PositionInfo positioninfo = state.getPositionInfo();
		if (positioninfo.getDuration() > 0L) {
			ItemInfo itemInfo = ItemInfo.newBuilder().setLabel(
					"Duration").setTime(positioninfo.getDuration())
					.build();
			list.add(itemInfo);
		}
		if (positioninfo.getPosition() > 0L) {
			ItemInfo itemInfo1 = ItemInfo.newBuilder().setLabel(
					"Position").setTime(positioninfo.getPosition())
					.build();
			list.add(itemInfo1);
		}
		if (positioninfo.getDuration() > positioninfo.getPosition()) {
			ItemInfo itemInfo2 = ItemInfo.newBuilder()
					.setLabel("Remaining time").setTime(
							positioninfo.getDuration()
									- positioninfo.getPosition()).build();
			list.add(itemInfo2);
		}
		// Only the first resource's URI is shown.
		if (mediaitem.getResourcesCount() > 0) {
			ItemInfo itemInfo3 = ItemInfo.newBuilder().setLabel(
					"File").setText(
					mediaitem.getResources(0)
							.getUri()).build();
			list.add(itemInfo3);
		}
		return list;
	}

	@Override
	public final RepeatMode getRepeatMode() {
		return state.getRepeatMode();
	}

	@Override
	public final PlaybackMode getPlaybackMode() {
		return state.getShuffleMode();
	}

	@Override
	public final PlayerState getState() {
		return state.getTransportState();
	}

	@Override
	public final List<String> getSupportedFormats() {
		// Asks the device's ConnectionManager for protocol info and returns only the sink side, as
		// an immutable copy.
		ConnectionManagerAction connectionManagerAction = new GetProtocolInfoAction();
		ConnectionManagerService connectionManagerService = getConnectionManager();

		ConnectionManagerResponse connectionManagerResponse = connectionManagerService
				.sendConnectionManagerRequest(connectionManagerAction);

		return ImmutableList.copyOf(connectionManagerResponse.getSinkProtocolInfos());
	}

	@Override
	public final PositionInfo getPosition() {
		return state.getPositionInfo();
	}
}
