/*
 * Wrapper around an Android Uri for service addresses, parsed from text or assembled by
 * ServiceUriBuilder. toBuilder splits a URI back into scheme, authority, path and query so it can
 * be edited and rebuilt.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Strings;

public final class ServiceUri {
    public Uri uri;

    private ServiceUri(Uri uri2) {
        uri = uri2;
    }

    /**
     * Package-level constructor used by ServiceUriBuilder.build; the byte argument only selects
     * this overload.
     */
    ServiceUri(Uri uri2, byte b) {
        this(uri2);
    }

    public static ServiceUri parse(String uri) {
        return new ServiceUri(Uri.parse(uri));
    }

    public static ServiceUriBuilder toBuilder(ServiceUri uri) {
        ServiceUriBuilder serviceUriBuilder = builder();
        serviceUriBuilder.scheme = uri.getScheme();
        serviceUriBuilder.authority = uri.uri.getAuthority();
        String path = uri.uri.getPath();
        // The leading slash is dropped, so path "/media" becomes "media". A null, empty or
        // one-character path becomes null.
        serviceUriBuilder.path = (Strings.isNullOrEmpty(path) || path.length() < 2) ? null : path.substring(1);
        if (uri.getQuery() != null) {
            serviceUriBuilder.query = uri.getQuery();
        }
        return serviceUriBuilder;
    }

    public static ServiceUriBuilder builder() {
        return new ServiceUriBuilder((byte) 0);
    }

    public final String getScheme() {
        // A missing scheme is reported as an empty string, so UriEquivalence never compares or
        // hashes a null scheme.
        return Strings.nullToEmpty(uri.getScheme());
    }

    public final String getQuery() {
        return uri.getQueryParameter("");
    }

    @Override
    public final String toString() {
        return this.uri.toString();
    }
}
