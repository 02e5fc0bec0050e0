/*
 * Returns the third colon-separated field, e.g. "a:b:c:d" gives "c"; fewer than three fields,
 * including trailing empty ones, throws.
 */
package unnamed;

public final class ColonFieldExtractor {
    public static String getThirdField(final String from) {
        final String[] parts = from.split(":");
        return parts[2];
    }
}
