package unnamed;

/**
 * The prefix check ignores case, e.g. "UUID:abc" strips to "abc".
 */
public final class UuidUtils {
    public static String stripUuidPrefix(String udn) {
        return udn.toLowerCase().startsWith("uuid:") ? udn.substring(5) : udn;
    }

    public static String addUuidPrefix(String udn) {
        return udn.toLowerCase().startsWith("uuid:") ? udn : "uuid:" + udn;
    }
}
