/*
 * Mutable fields assembled into a ServiceUri. build sets the scheme, authority and path on a fresh
 * Android Uri.Builder, and adds the query as a parameter only when it is non-null.
 */
package unnamed;

import android.net.Uri;

public final class ServiceUriBuilder {
    public String scheme;
    public String authority;
    public String path;
    public String query;

    private ServiceUriBuilder() {
    }

    ServiceUriBuilder(byte b) {
        this();
    }

    public final ServiceUri build() {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(this.scheme);
        uriBuilder.authority(this.authority);
        uriBuilder.path(this.path);
        if (this.query != null) {
            uriBuilder.appendQueryParameter("", this.query);
        }
        return new ServiceUri(uriBuilder.build(), (byte) 0);
    }

    @Override
    public final String toString() {
        // Builds a new ServiceUri on each call, so the text reflects the field values at that
        // moment.
        return build().toString();
    }
}
