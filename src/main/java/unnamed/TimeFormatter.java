package unnamed;

public final class TimeFormatter {
    public static String formatDuration(long durationMs) {
        // Only durations longer than 3600000 ms show hours.
        if (durationMs > 3600000) {
            return DateFormatter.format(durationMs, "HH:mm:ss");
        }
        return DateFormatter.format(durationMs, "mm:ss");
    }
}
