/*
 * Reads parts of an Android Uri: the parent of its path with the rest of the URI kept, and the
 * username and password taken from the user info split on colons. Null or empty user info gives
 * null for both.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import com.google.common.base.Strings;

public final class UriUtils {
    public static Uri getParentUri(Uri uri) {
        // Uses File.getParent on the path, e.g. /a/b/c becomes /a/b.
        File file = new File(uri.getPath());
        return uri.buildUpon().path(file.getParent()).build();
    }

    public static String getUsername(Uri uri) {
        String username;
        String userInfo = uri.getUserInfo();
        if (Strings.isNullOrEmpty(userInfo)) {
            username = null;
        } else {
            String[] parts = userInfo.split(":");
            // split drops trailing empty strings, so user info ":" gives an empty array and ":"
            // itself is returned, while ":p" gives an empty username.
            if (parts.length > 0) {
                String first = parts[0];
                username = first;
            } else {
                username = userInfo;
            }
        }
        return username;
    }

    public static String getPassword(Uri uri) {
        String password;
        String userInfo = uri.getUserInfo();
        if (Strings.isNullOrEmpty(userInfo)) {
            password = null;
        } else {
            String[] parts = userInfo.split(":");
            // User info without a second part, such as u or u:, gives null; with u:p:q only p is
            // returned.
            String second = parts.length >= 2 ? parts[1] : null;
            password = second;
        }
        return password;
    }
}
