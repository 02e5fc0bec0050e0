/*
 * Renders a byte count as text in the largest binary unit that reaches at least one, with one
 * decimal place.
 */
package unnamed;

public final class FileSizeFormatter {
    public static String formatSize(long size) {
        // 1.073741824E9 is 2^30. For example, 1572864 bytes falls short of Gb and prints as 1.5
        // Mb.
        double size2 = size / 1.073741824E9;
        if (size2 >= 1.0d) {
            return String.format("%.1f Gb", Double.valueOf(size2));
        }
        size2 = size / 1048576.0;
        if (size2 >= 1.0d) {
            return String.format("%.1f Mb", Double.valueOf(size2));
        }
        size2 = size / 1024.0;
        if (size2 >= 1.0d) {
            return String.format("%.1f Kb", Double.valueOf(size2));
        }
        // Sizes under 1024 bytes print as whole numbers, and zero or negative sizes return an
        // empty string.
        if (size > 0) {
            return String.format("%d b", Long.valueOf(size));
        }
        return "";
    }
}
