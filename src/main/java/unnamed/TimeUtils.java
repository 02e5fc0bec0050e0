/*
 * Converts between H:MM:SS[.F] duration strings and milliseconds; parseDuration returns -1 for
 * input it cannot read, and formatDuration renders whole seconds only.
 */
package unnamed;

import com.google.common.base.Strings;
import org.apache.commons.lang3.time.DurationFormatUtils;

public class TimeUtils {
    // 0:05:38.7399999
    // 0:00:00.26
    // 0:00:59
    public static long parseDuration(String input) {
        // -1 is the result for null, empty, NOT_IMPLEMENTED, a value without exactly three colon
        // parts, or seconds with more than one dot.
        long millis = -1;

        if (!Strings.isNullOrEmpty(input) && !"NOT_IMPLEMENTED".equals(input)) {
            String unsigned = input;
            // The sign is removed before splitting and applied again at the end, e.g. -0:00:59
            // gives -59000.
            if (input.startsWith("+") || input.startsWith("-")) {
                unsigned = input.substring(1);
            }

            String[] parts = unsigned.split(":");
            if (parts.length == 3) {
                String h = parts[0];
                String m = parts[1];
                String s = parts[2];

                int ms = 0;

                parts = s.split("\\.");
                if (parts.length > 2) {
                    assert false;
                    return millis;
                } else {
                    if (parts.length > 0) {
                        s = parts[0];
                    }
                    if (parts.length > 1) {
                        String ms_s = parts[1];
                        if (!Strings.isNullOrEmpty(ms_s)) {
                            String[] parts2 = ms_s.split("/");
                            // Fraction form, e.g. 1/4 gives 1000*1/4 = 250 milliseconds.
                            if (parts2.length > 1) {
                                int num = Integer.parseInt(parts2[0]);
                                int den = Integer.parseInt(parts2[1]);
                                ms = 1000 * num / den;
                            } else {
                                // Decimal digits: one digit is tenths (7 gives 700), two are
                                // hundredths (26 gives 260), and longer values keep the first
                                // three digits, so 7399999 gives 739.
                                switch (ms_s.length()) {
                                    case 1:
                                        ms = 1000 * Integer.parseInt(ms_s) / 10;
                                        break;
                                    case 2:
                                        ms = 1000 * Integer.parseInt(ms_s) / 100;
                                        break;
                                    default:
                                        ms = Integer.parseInt(ms_s.substring(0, 3));
                                }
                            }
                        }
                    }

                    // For 0:05:38.7399999 this is 338 seconds, so millis becomes 338739;
                    // non-numeric parts throw NumberFormatException.
                    int seconds = 60 * 60 * Integer.parseInt(h) + 60 * Integer.parseInt(m) + Integer.parseInt(s);

                    millis = 1000 * seconds + ms;
                    if (input.startsWith("-")) {
                        millis = -millis;
                    }
                }
            } else {
                assert false;
            }
        }
        return millis;
    }

    public static String formatDuration(long duration) {
        // Hours are unpadded and milliseconds dropped, e.g. 338739 gives 0:05:38.
        return DurationFormatUtils.formatDuration(duration, "H:mm:ss");
    }
}
