/*
 * Static checks used to branch on player state and queue. BUFFERING and PLAYING count as active,
 * PAUSED as paused, and a playlist is queued once it holds at least one item.
 */
package unnamed;

public final class PlaybackUtils {
    public static boolean hasQueuedItems(final DeviceChannel deviceChannel, final ItemStore sensor) {
        return sensor.getItems(deviceChannel.getPlaylistId()).size() > 0;
    }

    public static boolean isActiveState(final PlayerState playerState) {
        return playerState == PlayerState.BUFFERING || playerState == PlayerState.PLAYING;
    }

    public static boolean isPausedState(final PlayerState playerState) {
        return playerState == PlayerState.PAUSED;
    }
}
