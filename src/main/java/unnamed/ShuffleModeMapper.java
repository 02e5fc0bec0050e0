/*
 * Converts shuffle modes to and from UPnP play-mode strings.
 */
package unnamed;

public final class ShuffleModeMapper {

    public static PlaybackMode parseShuffleMode(String str) {
        // Anything but SHUFFLE, including null, becomes DEFAULT; that value maps back to NORMAL,
        // which parses as DEFAULT again.
        return "SHUFFLE".equals(str) ? PlaybackMode.SHUFFLE : PlaybackMode.DEFAULT;
    }

    public static String toShuffleModeName(PlaybackMode playbackMode) {
        switch (playbackMode) {
            case SHUFFLE: {
                return "SHUFFLE";
            }
            default: {
                return "NORMAL";
            }
        }
    }
}
