/*
 * Converts repeat modes to and from UPnP play-mode strings.
 */
package unnamed;

public final class RepeatModeMapper {

    public static RepeatMode parseRepeatMode(String mode) {
        // Anything but REPEAT_ALL, including null, becomes REPEAT_NONE; that value maps back to
        // NORMAL, which parses as REPEAT_NONE again.
        return "REPEAT_ALL".equals(mode) ? RepeatMode.REPEAT_ALL : RepeatMode.REPEAT_NONE;
    }

    public static String toRepeatModeName(RepeatMode repeatMode) {
        switch (repeatMode) {
            case REPEAT_ALL: {
                return "REPEAT_ALL";
            }
            default: {
                return "NORMAL";
            }
        }
    }
}
