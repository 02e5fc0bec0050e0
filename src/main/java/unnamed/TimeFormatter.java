/*
 * Formats a millisecond duration as clock text, adding hours only above one hour.
 */
package unnamed;

import org.apache.commons.lang3.time.DurationFormatUtils;

public final class TimeFormatter {
    public static String formatDuration(long durationMs) {
        // Exactly 3600000 ms is not above the limit, so it prints as "60:00" in minutes.
        if (durationMs > 3600000) {
            return DurationFormatUtils.formatDuration(durationMs, "HH:mm:ss");
        }
        return DurationFormatUtils.formatDuration(durationMs, "mm:ss");
    }
}
