/*
 * Puts one media item on a UPnP renderer, starts it, then hands control to PlayingState. activate
 * first stops a renderer that is not idle and waits for the stop event. It then sends
 * SetAVTransportURI with DIDL-Lite metadata, sends Play and blocks until a PLAYING transport event
 * arrives. Transport events delivered to onTransportStateChanged release the stop and play signals
 * that loadItem and awaitPlayingStart wait on. A wake lock is taken in the constructor and
 * released in reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

public class LoadingState extends PlaybackState {

    /**
     * These are the transport states in which the renderer holds no active playback; loadItem only
     * sends stop when the renderer is in neither.
     */
    private static final ArrayList<PlayerState> idleStates = Lists.newArrayList(PlayerState.STOPPED, PlayerState.READY);
    private static final String TAG = LoadingState.class.getSimpleName();
    /**
     * Acquired in the constructor, so it is held from creation until reset, not only while
     * activate runs.
     */
    private WakeLockManager wakeLock = new WakeLockManager(LoadingState.TAG);
    /**
     * Released by a STOPPED or NO_MEDIA_PRESENT event; loadItem waits on it for up to 7 seconds
     * after sending stop.
     */
    private Signal stopSignal = new Signal(false);
    /**
     * Released by a PLAYING event; awaitPlayingStart clears it before sending Play and waits on it
     * for up to 20 seconds.
     */
    private Signal playSignal = new Signal(false);
    /**
     * Package-visible so the next- and previous-track states can replace it with a neighbouring
     * item after a failed start.
     */
    MediaItem currentItem;
    /**
     * Offset passed to seek; zero or less means no seek is attempted.
     */
    private final long startPosition;

    public LoadingState(UpnpPlayer upnpPlayer, MediaItem mediaItem, long startPosition) {
        super(upnpPlayer);
        this.currentItem = mediaItem;
        this.startPosition = startPosition;
        this.wakeLock.acquire();
    }

    @Override
    public final void onTransportStateChanged(String str) {
        // Paused, transitioning and unrecognised states release neither signal while loading.
        PlayerState state = PlaybackStateParser.parseTransportState(str);
        if (idleStates.contains(state)) {
            this.stopSignal.signal();
            return;
        }
        if (state == PlayerState.PLAYING) {
            this.playSignal.signal();
        }
    }

    @Override
    public final void onEvent(String str) {
    }

    @Override
    public void activate() {
        loadItem(currentItem);
        try {
            // A failed seek is swallowed, so an item that cannot seek still plays from its start.
            if (startPosition > 0L) {
                seek(startPosition);
            }
        } catch (Exception ex) {
            // seeking is best effort
        }
        // Throws ServiceException if no PLAYING event arrives within 20 seconds; activate does not
        // catch it.
        awaitPlayingStart();

        // This second attempt runs only after awaitPlayingStart returns normally; if starting
        // fails, the exception propagates and this seek is skipped.
        try {
            if (startPosition > 0L) {
                seek(startPosition);
            }
        } catch (Exception ex) {
            // seeking is best effort
        }
    }

    /**
     * Synchronized on this state, so two loads on the same instance cannot interleave their stop
     * and URI requests.
     */
    final synchronized void loadItem(MediaItem mediaItem) {
        try {
            // An idle renderer skips the stop and the 7-second wait entirely.
            if (!idleStates.contains(getTransportState())) {
                // Cleared before stop so only a stop after this request counts.
                this.stopSignal.signaled = false;
                stop();
                // On timeout the load goes on anyway and is not retried.
                if (!this.stopSignal.await(7000)) {
                    String.format("Did not receive STOP event within %d seconds.", new Object[]{Integer.valueOf(7)});
                }
            }
            // PAUSED is reported whether or not a stop was needed. Any exception from stop, the
            // wait or this report is swallowed, so the URI is still sent.
            this.host.fireStateChanged(PlayerState.PAUSED);
        } catch (Exception ex) {
            ex.getMessage();
        }

        // The transport URI is the first resource that a renderer can fetch over HTTP (a phone file
        // has its streaming-server copy after it), else the first resource's.
        String uri = mediaItem.getResources(0).getUri();
        // Example: if the resources' protocols are some local scheme and then http-get, the second
        // resource's URI is used. If no resource resolves to http-get, the first resource's URI
        // stays.
        for (MediaResource resource : mediaItem.getResourcesList()) {
            if ("http-get".equals(ProtocolResolver.getProtocol(resource.getUri()))) {
                uri = resource.getUri();
                break;
            }
        }
        // The metadata holds a single item that lists every resource, including those not chosen
        // as the transport URI.
        DIDLLite didl = new DIDLLite();
        DIDLLite.Item item = new DIDLLite.Item();
        item.setId(mediaItem.getId());
        item.setParentId(mediaItem.getParentId());
        item.setRefId(mediaItem.getRefId());
        item.setClassName(ItemClassMapper.toUpnpClass(mediaItem.getMediaType()));
        item.setTitle(mediaItem.getTitle());
        for (MediaResource mediaResource : mediaItem.getResourcesList()) {
            List<DIDLLite.Resource> resources = item.getResources();
            DIDLLite.Resource resource = new DIDLLite.Resource();
            resource.setUrl(mediaResource.getUri());
            String protocol = mediaResource.getProtocol();
            String mimeType = mediaResource.getMimeType();
            // Builds the four protocolInfo fields. The second and fourth are always the wildcard,
            // and an empty or null protocol or MIME type also becomes a wildcard.
            Object[] objArr = new Object[4];
            if (Strings.isNullOrEmpty(protocol)) {
                protocol = "*";
            }
            objArr[0] = protocol;
            objArr[1] = Strings.isNullOrEmpty(null) ? "*" : null;
            if (Strings.isNullOrEmpty(mimeType)) {
                mimeType = "*";
            }
            objArr[2] = mimeType;
            objArr[3] = Strings.isNullOrEmpty(null) ? "*" : null;
            // Example: protocol http-get and MIME type audio/mpeg give http-get:*:audio/mpeg:*; a
            // resource with neither gives *:*:*:*.
            resource.setProtocolInfo(String.format("%s:%s:%s:%s", objArr));
            if (mediaResource.hasSize()) {
                resource.setSize(mediaResource.getSize());
            }
            if (mediaResource.hasDuration()) {
                resource.setDuration(
                        TimeUtils.formatDuration(mediaResource.getDuration()));
            }
            resources.add(resource);
        }
        // Each album-art URI is wrapped by AlbumArtUriWrapper; newArrayList copies Guava's lazily
        // transformed view before it is added.
        item.getAlbumArtURIs().addAll(Lists.newArrayList(Lists.transform(mediaItem.getAlbumArtUrisList(), new AlbumArtUriWrapper())));
        didl.getItems().add(item);
        // The chosen URI and the serialized DIDL-Lite go in one request. No Play is sent here, so
        // the callers follow with awaitPlayingStart.
        host.getAvTransport().sendAvTransportRequest(new SetAVTransportUriAction(0, uri, DIDLLite.toXML(didl)));
    }

    @Override
    public final void reset() {
        // Releases the lock taken in the constructor before the base reset runs.
        this.wakeLock.release();
        super.reset();
    }

    protected final void awaitPlayingStart() {
        try {
            // Cleared before Play is sent, so a PLAYING event from an earlier start cannot satisfy
            // this wait.
            this.playSignal.signaled = false;
            host.getAvTransport().sendAvTransportRequest(new PlayAction2(0, "1"));
            // BUFFERING is reported as soon as Play is sent, before the renderer confirms it.
            this.host.fireStateChanged(PlayerState.BUFFERING);
            // The ServiceException thrown on timeout is what lets NextTrackState and
            // PreviousTrackState move on to another item.
            if (!this.playSignal.await(20000)) {
                throw new ServiceException(
                        String.format("Can't start playback within %d seconds.", new Object[]{Integer.valueOf(20)}));
            }
            // Only a confirmed start installs PlayingState, whose activate schedules the position
            // checks.
            this.host.setState(new PlayingState(this.host));
        } catch (Exception ex) {
            // An interrupt (Signal.await throws it unchecked) is rethrown as ServiceException.
            if (!(ex instanceof InterruptedException)) {
                throw ex;
            }
            throw ServiceException.fromInterrupted((InterruptedException) ex);
        }
    }
}
