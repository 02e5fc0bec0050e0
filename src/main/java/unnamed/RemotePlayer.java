/*
 * Controls a UPnP renderer through the host UpnpPlayer's AVTransport session, as one of the
 * controller states the host swaps in with setState. Commands and queries become AVTransport
 * actions for instance 0, sent through getSession().sendAvTransportRequest, and their responses
 * are parsed into MediaItem, PositionInfo, repeat, shuffle and transport-state values. Renderer
 * events arrive through onEvent, onTransportStateChanged, onStatusChanged and loadUri. The
 * renderer is treated as holding a single item: getPlaylist returns at most one, selectItem
 * accepts only 0, and removeItem, insertItem and getCurrentItem throw.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import android.net.Uri;

import na.remote.server.plugin.upnp.client.response.AVTransportResponse;
import com.google.common.base.Strings;

public class RemotePlayer extends PlayerController implements Resettable {

    public static final String TAG = RemotePlayer.class.getSimpleName();

    public RemotePlayer(UpnpPlayer host) {
        super(host);
    }

    /**
     * When str is non-empty, returns the parsed parent id of the current track rather than str
     * itself; if that step is skipped or throws UpnpException, it builds a "default" scheme URI
     * whose authority is the device UDN, stripped of its uuid prefix and encoded, with path
     * "playlists" and query "0".
     */
    private ServiceUri resolveContainer(String str) {

        if (!Strings.isNullOrEmpty(str)) {
            try {
                ServiceUri serviceUri = ServiceUri.parse(getCurrentTrack().getParentId());
                return serviceUri;
            } catch (UpnpException e) {
                // falls back to the default playlist container below
            }
        }

        ServiceUriBuilder builder = ServiceUri.builder();
        builder.scheme = "default";
        builder.authority = Uri.encode(UuidUtils.stripUuidPrefix(getSession().service.getDevice().getUdn()));
        builder.path = "playlists";
        builder.query = "0";
        return builder.build();
    }

    @Override
    public MediaItem getItemAt(Integer nr) {
        return getPlaylist().get(nr);
    }

    /**
     * Maps PLAYING, PAUSED, STOPPED and BUFFERING to their matching state objects; any other value
     * gets a plain PlaybackState.
     */
    final PlayerController createPlayerState(PlayerState transportState) {
        PlaybackState currentState;
        switch(transportState){
            case PLAYING:
                currentState = new PlayingState(host);
                break;
            case PAUSED:
                currentState = new PausedState(host);
                break;
            case STOPPED:
                currentState = new StoppedState(host);
                break;
            case BUFFERING:
                currentState = new BufferingState(host);
                break;
            default:
                currentState = new PlaybackState(host);
                break;
        }
        return currentState;
    }

    @Override
    public final void seek(long position) {

        ValueList valueList = getSession().getAction("A_ARG_TYPE_SeekMode").getValueList();
        if (valueList.contains("ABS_TIME")) {
            getSession().sendAvTransportRequest(new SeekAction(0, "ABS_TIME", TimeUtils.formatDuration(position)));
        } else if (valueList.contains("REL_TIME")) {
            getSession().sendAvTransportRequest(new SeekAction(0, "REL_TIME", TimeUtils.formatDuration(position)));
        } else {
            throw new ServiceNotSupportedException(getSession());
        }
    }

    @Override
    public void addItem(MediaItem mediaItem) {
        try {
            host.setState(new PlaybackState(host));
            host.add(mediaItem);
        } catch (ServiceException e) {
            e.getMessage();
            host.setState(new CompletedPlayer(host));
            throw e;
        }
    }

    @Override
    public void playItem(MediaItem mediaItem, long position) {
        try {
            host.setState(new PlaybackState(host));
            host.play(mediaItem, position);
        } catch (ServiceException e) {
            e.getMessage();
            host.setState(new CompletedPlayer(host));
            throw e;
        }
    }

    @Override
    public void setShuffleMode(PlaybackMode shuffleMode) {
        if (!getSession().getAction("CurrentPlayMode").getValueList().contains(ShuffleModeMapper.toShuffleModeName(shuffleMode))) {
            throw new ServiceNotSupportedException(getSession());
        }
        try {
            getSession().sendAvTransportRequest(new SetPlayModeAction(0,
                    ShuffleModeMapper.toShuffleModeName(shuffleMode)));
        } catch (ActionNotFoundException e) {
            throw new ServiceException("Not supported.");
        }
    }

    @Override
    public void setRepeatMode(RepeatMode repeatMode) {
        if (!getSession().getAction("CurrentPlayMode").getValueList().contains(RepeatModeMapper.toRepeatModeName(repeatMode))) {
            throw new ServiceNotSupportedException(getSession());
        }
        try {
            getSession().sendAvTransportRequest(new SetPlayModeAction(0,
                    RepeatModeMapper.toRepeatModeName(repeatMode)));
        } catch (ActionNotFoundException e) {
            throw new ServiceException("Not supported.");
        }
    }

    @Override
    public void onTransportStateChanged(String str) {
        host.fireStateChanged(PlaybackStateParser.parseTransportState(str));
    }

    @Override
    public void activate() {
    }

    @Override
    public void selectItem(Integer nr) {
        if(nr != 0){
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onEvent(String str) {
        if (!Strings.isNullOrEmpty(str)) {
            host.setState(createPlayerForUri(str));
        }
    }

    @Override
    public void removeItem(MediaItem mediaItem) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void insertItem(MediaItem mediaItem) {
        throw new UnsupportedOperationException();
    }

    /**
     * One status string is parsed for both repeat and shuffle. Repeat listeners are notified while
     * holding the host.mediaListeners lock.
     */
    @Override
    public final void onStatusChanged(String str) {
        RepeatMode repeatMode = RepeatModeMapper.parseRepeatMode(str);
        synchronized (host.mediaListeners) {
            new StringBuilder("fireRepeatModeChanged: ").append(repeatMode);
            for (SettingsListener listener : host.mediaListeners) {
                listener.onSettings(repeatMode);
            }
        }
        // Shuffle listeners are notified through the host after the lock is released.
        host.firePlaybackModeChanged(ShuffleModeMapper.parseShuffleMode(str));
    }

    @Override
    public List<MediaItem> getPlaylist() {
        List<MediaItem> mediaItems = new LinkedList<>();

        AVTransportResponse info = getSession().sendAvTransportRequest(new GetMediaInfoAction(0));
        String currentUri = info.getCurrentUri();

        if (!Strings.isNullOrEmpty(currentUri) && !"NOT_IMPLEMENTED".equals(currentUri)) {

            try {
                mediaItems.add(DidlParser.parseFirst(info.getCurrentUriMetaData()));
            } catch (Exception e) {
                mediaItems.add(MediaItem.newBuilder()
                        .setId("0").setParentId("").setRefId(currentUri)
                        .setTitle(Strings.nullToEmpty(Uri.parse(currentUri).getLastPathSegment()))
                        .setMediaType(ItemClassMapper.parseMediaClass(currentUri))
                        .addResources(MediaResource.newBuilder()
                                .setUri(currentUri)
                                .setProtocol(ProtocolResolver.getProtocol(currentUri))
                                .setMimeType(MimeTypes.getMimeTypeForUri(currentUri))
                                .build())
                        .build());
            }
        }

        return mediaItems;
    }

    @Override
    public final void loadUri(String str) {
        if (!"OK".equals(str)) {
            String.format("TransportStatus '%s' received. Simulating STOP event.", str);
            onTransportStateChanged("STOPPED");
        }
    }

    /**
     * Keeps a local state only when the resolved container has scheme "sqlite" and its authority
     * equals this device's Android ID; that state then follows getTransportState. Any other URI
     * yields a fresh RemotePlayer.
     */
    final PlayerController createPlayerForUri(String resourceUri) {
        ServiceUri uri = resolveContainer(resourceUri);
        return ("sqlite".equals(uri.getScheme())
                && DeviceIdProvider.getAndroidId().equals(uri.uri.getAuthority())
                ? createPlayerState(getTransportState())
                : new RemotePlayer(host));
    }

    @Override
    public void skipNext() {
        getSession().sendAvTransportRequest(new NextAction2(0));
    }

    @Override
    public void skipPrevious() {
        getSession().sendAvTransportRequest(new PreviousAction(0));
    }

    @Override
    public MediaItem getCurrentItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public RepeatMode getRepeatMode() {
        return RepeatModeMapper.parseRepeatMode(getSession()
                .sendAvTransportRequest(new GetTransportSettingsAction(0)).getPlayMode());
    }

    @Override
    public void reset() { }

    @Override
    public PlaybackMode getShuffleMode() {
        return ShuffleModeMapper.parseShuffleMode(getSession()
                .sendAvTransportRequest(new GetTransportSettingsAction(0)).getPlayMode());
    }

    @Override
    public PlayerState getTransportState() {
        return PlaybackStateParser.parseTransportState(getSession()
                .sendAvTransportRequest(new GetTransportInfoAction(0)).getCurrentTransportState());
    }

    /**
     * If PauseAction2 is not supported, or fails with error code 701, stop() sends a stop
     * instead. Other UpnpException codes propagate.
     */
    @Override
    public void pause() {
        try {
            getSession().sendAvTransportRequest(new PauseAction2(0));
        } catch (ActionNotFoundException e) {
            e.getMessage();
            stop();
        } catch (UpnpException e) {
            if (e.errorCode != 701) {
                throw e;
            }
            e.getMessage();
            stop();
        }
    }

    @Override
    public void stop() {
        getSession().sendAvTransportRequest(new StopAction2(0));
    }

    @Override
    public final void deactivate() {
        reset();
    }

    @Override
    public final void resume() {
        try {
            getSession().sendAvTransportRequest(new ResumeAction(0));
        } catch (ActionNotFoundException e) {
            e.getMessage();
            getSession().sendAvTransportRequest(new PlayAction2(0, "1"));
        }

    }

    @Override
    public final MediaItem getCurrentTrack() {
        String trackMetadata = getTrackMetadata();

        if (!Strings.isNullOrEmpty(trackMetadata) && !"NOT_IMPLEMENTED".equals(trackMetadata)) {
            return DidlParser.parseFirst(trackMetadata);
        }

        return MediaItem.newBuilder()
                .setId("0").setParentId("").setTitle("")
                .setMediaType(MediaType.UNKNOWN).build();
    }

    @Override
    public final PositionInfo getPositionInfo() {

        // Duration and position come from one GetPositionInfo response, each parsed by
        // TimeUtils.parseDuration.
        AVTransportResponse positionInfo = getSession().sendAvTransportRequest(new GetPositionInfoAction(0));

        return PositionInfo.newBuilder()
                .setDuration(TimeUtils.parseDuration(positionInfo.getTrackDuration()))
                .setPosition(TimeUtils.parseDuration(positionInfo.getRelTime()))
                .build();
    }

    /**
     * Only a null evented value triggers the query; an empty one is returned as it is.
     */
    public final String getTrackMetadata() {
        AvTransportService session = getSession();
        String trackMetaData = session.currentTrackMetaData.value;
        // without evented metadata the renderer is queried directly
        return trackMetaData == null
                ? session.sendAvTransportRequest(new GetPositionInfoAction(0)).getTrackMetaData()
                : trackMetaData;
    }
}
