/*
 * Callback pair signalled when playback starts and when it stops.
 */
package unnamed;

public interface PlaybackCallback {
    void onPlaybackStart();

    void onPlaybackStop();
}
