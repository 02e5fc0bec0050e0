/*
 * Strips or adds a uuid: prefix, matched case-insensitively, e.g. UUID:abc strips to abc and abc
 * gains uuid:abc.
 */
package unnamed;

public final class UuidUtils {
    public static String stripUuidPrefix(String udn) {
        return udn.regionMatches(true, 0, "uuid:", 0, 5) ? udn.substring(5) : udn;
    }

    public static String addUuidPrefix(String udn) {
        return udn.regionMatches(true, 0, "uuid:", 0, 5) ? udn : "uuid:" + udn;
    }
}
