/*
 * Base type for the player's phase controllers, such as loading, playing, paused and stopped. Each
 * controller holds the player it acts for. It changes phase by passing a new controller to that
 * player's setState, and reports changes through fireStateChanged.
 */
package unnamed;

import java.util.List;

public abstract class PlayerController {

    /**
     * Package-visible so that subclasses and helpers reach the player's AVTransport service and
     * listeners directly.
     */
    UpnpPlayer host;

    public PlayerController(UpnpPlayer upnpPlayer) {
        this.host = upnpPlayer;
    }

    public abstract MediaItem getItemAt(Integer position);

    public abstract void seek(long position);

    public abstract void addItem(MediaItem mediaItem);

    public abstract void playItem(MediaItem mediaItem, long startPosition);

    public abstract void setShuffleMode(PlaybackMode playbackMode);

    public abstract void setRepeatMode(RepeatMode repeatMode);

    /**
     * Receives the raw TransportState string; the subclasses parse it with PlaybackStateParser.
     */
    public abstract void onTransportStateChanged(String transportState);

    /**
     * The loading subclasses block here, for up to 7 seconds waiting for a stop and 20 seconds
     * waiting for playback.
     */
    public abstract void activate();

    public abstract void removeItem(MediaItem mediaItem);

    public abstract void selectItem(Integer position);

    public abstract void onEvent(String event);

    public abstract void insertItem(MediaItem mediaItem);

    public abstract void onStatusChanged(String status);

    public abstract List<MediaItem> getPlaylist();

    public abstract void loadUri(String uri);

    public abstract void skipNext();

    public abstract void skipPrevious();

    public abstract MediaItem getCurrentItem();

    public abstract RepeatMode getRepeatMode();

    public abstract PlaybackMode getShuffleMode();

    public abstract PlayerState getTransportState();

    public abstract void pause();

    public abstract void stop();

    public abstract void deactivate();

    /**
     * Shorthand for the player's AVTransport service.
     */
    final AvTransportService getSession() {
        return this.host.getAvTransport();
    }

    public abstract void resume();

    public abstract MediaItem getCurrentTrack();

    public abstract PositionInfo getPositionInfo();
}
