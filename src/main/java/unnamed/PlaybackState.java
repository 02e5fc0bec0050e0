/*
 * Common behaviour of the renderer states. Playlist operations go to a WritablePlaylist for each
 * device. Track changes install a new loading state on the host. Transport events are mapped to a
 * state through createPlayerState, and the host's state is replaced only when that state's class
 * differs from the current one. The playlist is looked up from the AVTransport device's UDN on
 * first use.
 */
package unnamed;

import java.util.List;

public class PlaybackState extends RemotePlayer {

    private static final String TAG = PlaybackState.class.getSimpleName();
    /**
     * Looked up on first use by getDelegate and reused for the life of this state object.
     */
    private WritablePlaylist delegate;

    public PlaybackState(UpnpPlayer upnpPlayer) {
        super(upnpPlayer);
    }

    @Override
    public final MediaItem getItemAt(Integer position) {
        return getDelegate().getItemAt(position);
    }

    @Override
    public final void addItem(MediaItem mediaItem) {
        getDelegate().addItem(mediaItem);
    }

    @Override
    public final void playItem(MediaItem mediaItem, long startPosition) {
        // Playing an item replaces the whole playlist: a PLS item is expanded into its entries,
        // and anything else becomes a one-item list.
        getDelegate().clearItems();

        PlsPlaylist pls = PlsPlaylist.fromPlsItem(mediaItem);
        if (pls != null) {
            PlaylistCopier.copyPlaylist(getDelegate(), pls);
        } else {
            getDelegate().addItem(mediaItem);
        }
        // Index 0 is the first PLS entry or the item itself. LoadingState seeks to startPosition
        // only when it is positive.
        host.setState(new LoadingState(host, getDelegate().getItemAt(0), startPosition));
    }

    @Override
    public final void setShuffleMode(PlaybackMode playbackMode) {
        getDelegate().setPlaybackMode(playbackMode);
    }

    @Override
    public final void setRepeatMode(RepeatMode repeatMode) {
        getDelegate().setRepeatMode(repeatMode);
    }

    @Override
    public void onTransportStateChanged(String str) {
        // Don't set same state if playback already in that mode.
        PlayerController newState = createPlayerState(PlaybackStateParser.parseTransportState(str));
        // States are compared by class, so if createPlayerState returns the same type as this
        // state, the event is consumed and the current instance keeps its signals, timers and
        // locks.
        if (this.getClass().equals(newState.getClass())) {
            new StringBuilder("Consume TransportStateChanged while we already in that state: ").append(getClass().getSimpleName());
            return;
        }
        this.host.setState(newState);
    }

    @Override
    public final void removeItem(MediaItem mediaItem) {
        getDelegate().removeItem(mediaItem);
    }

    @Override
    public final void selectItem(Integer position) {
        // Selecting by index always starts the item from its beginning.
        host.setState(new LoadingState(host, getDelegate().getItemAt(position), 0L));
    }

    final WritablePlaylist getDelegate() {
        if (this.delegate == null) {
            // Keyed by the device UDN with its uuid prefix stripped, so each renderer gets its own
            // playlist.
            this.delegate = PlaylistDatabase.getInstance(PlaylistDatabase.buildPlaylistUri(UuidUtils.stripUuidPrefix(this.host.getAvTransport().service.getDevice().getUdn())));
        }
        return this.delegate;
    }

    @Override
    public final void insertItem(MediaItem mediaItem) {
        getDelegate().setItem(mediaItem);
    }

    @Override
    public final List<MediaItem> getPlaylist() {
        return getDelegate().getItems();
    }

    @Override
    public final void skipNext() {
        // Loads whatever findItemAfter returns for the current track's id.
        host.setState(new NextTrackState(host, getDelegate().findItemAfter(getCurrentTrack().getId())));
    }

    @Override
    public final void skipPrevious() {
        // Loads whatever findItemBefore returns for the current track's id.
        host.setState(new PreviousTrackState(host, getDelegate().findItemBefore(getCurrentTrack().getId())));
    }

    @Override
    public final MediaItem getCurrentItem() {
        return getDelegate().getItem();
    }

    @Override
    public final RepeatMode getRepeatMode() {
        return getDelegate().getRepeatMode();
    }

    @Override
    public final PlaybackMode getShuffleMode() {
        return getDelegate().getPlaybackMode();
    }

    @Override
    public final PlayerState getTransportState() {
        // The transport state value held by the AVTransport service takes priority; the base
        // implementation answers only when that value is null.
        String transportState = host.getAvTransport().transportState.value;
        if (transportState != null) {
            return PlaybackStateParser.parseTransportState(transportState);
        }
        return super.getTransportState();
    }
}
