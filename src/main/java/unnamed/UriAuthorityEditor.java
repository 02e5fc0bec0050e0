/*
 * Replaces one part of a Uri.Builder's authority (port, username, password or host) and keeps the
 * others. Each method builds the current URI, reads the remaining parts from it, and sets a
 * freshly assembled encoded authority on the same builder. buildAuthority is the one place where
 * user info, host and port are joined and percent-encoded, so every setter produces the same
 * format.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Strings;

public final class UriAuthorityEditor {
    /**
     * A negative port drops the port from the authority.
     */
    public static Uri.Builder withPort(Uri.Builder builder, int port) {
        Uri uri = builder.build();
        String authority = UriAuthorityEditor.buildAuthority(UriUtils.getUsername(uri), UriUtils.getPassword(uri), uri.getHost(), port);
        return builder.encodedAuthority(authority);
    }

    public static Uri.Builder withUsername(Uri.Builder builder, String username) {
        Uri uri = builder.build();
        String authority = UriAuthorityEditor.buildAuthority(username, UriUtils.getPassword(uri), uri.getHost(), uri.getPort());
        return builder.encodedAuthority(authority);
    }

    private static String buildAuthority(String username, String password, String host, int port) {
        String authority = "";
        if (!Strings.isNullOrEmpty(username)) {
            // Uri.encode percent-encodes characters such as : and @, so they cannot split the
            // authority.
            authority = authority + Uri.encode(username);
        }
        if (!Strings.isNullOrEmpty(password)) {
            // A password without a username still gets the colon, giving :p@h.
            String withSeparator = authority + ":";
            authority = withSeparator + Uri.encode(password);
        }
        if (!Strings.isNullOrEmpty(host)) {
            // The @ is added only when user info was written before the host.
            if (!Strings.isNullOrEmpty(authority)) {
                authority = authority + "@";
            }
            authority = authority + Uri.encode(host);
        }
        // Uri.getPort returns -1 when no port is set, so in that case the port is left out.
        if (port >= 0) {
            String withPortSeparator = authority + ":";
            authority = withPortSeparator + String.valueOf(port);
        }
        return authority;
    }

    public static Uri.Builder withPassword(Uri.Builder builder, String password) {
        Uri uri = builder.build();
        String authority = UriAuthorityEditor.buildAuthority(UriUtils.getUsername(uri), password, uri.getHost(), uri.getPort());
        return builder.encodedAuthority(authority);
    }

    public static Uri.Builder withHost(Uri.Builder builder, String host) {
        Uri uri = builder.build();
        String authority = UriAuthorityEditor.buildAuthority(UriUtils.getUsername(uri), UriUtils.getPassword(uri), host, uri.getPort());
        return builder.encodedAuthority(authority);
    }
}
