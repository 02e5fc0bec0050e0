/*
 * Maps UPnP AVTransport TransportState strings to player states.
 */
package unnamed;

public final class PlaybackStateParser {

    public static PlayerState parseTransportState(String str) {
        // Matching is exact and case-sensitive. TRANSITIONING counts as buffering,
        // NO_MEDIA_PRESENT as ready, and null or any other value as UNDEFINED.
        return "STOPPED".equals(str) ? PlayerState.STOPPED
                : "PAUSED_PLAYBACK".equals(str) ? PlayerState.PAUSED
                : "PLAYING".equals(str) ? PlayerState.PLAYING
                : "TRANSITIONING".equals(str) ? PlayerState.BUFFERING
                : "NO_MEDIA_PRESENT".equals(str) ? PlayerState.READY
                : PlayerState.UNDEFINED;
    }
}
