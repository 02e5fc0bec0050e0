// Stand-in written for this app for the ownCloud-style WebDAV client library (its file-name check).
package unnamed;

public final class DavPaths {
    private DavPaths() {
    }

    /** With check set, false for a path holding one of \ < > : " | ? *. */
    public static boolean isValidPath(String path, boolean check) {
        return !check || !path.matches(".*[\\\\<>:\"|?*].*");
    }
}
