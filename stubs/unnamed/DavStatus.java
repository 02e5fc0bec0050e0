// Stand-in written for this app for the ownCloud-style WebDAV client library (its result codes).
package unnamed;

public enum DavStatus {
    OK,
    UNAUTHORIZED,
    FILE_NOT_FOUND,
    INVALID_OVERWRITE,
    INVALID_CHARACTER_IN_NAME,
    UNHANDLED_HTTP_CODE,
    UNKNOWN_ERROR;

    static DavStatus fromHttpCode(int code) {
        switch (code) {
            case 401:
                return UNAUTHORIZED;
            case 404:
                return FILE_NOT_FOUND;
            default:
                return code >= 200 && code < 300 ? OK : UNHANDLED_HTTP_CODE;
        }
    }
}
