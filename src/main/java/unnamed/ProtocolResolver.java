/*
 * Maps a URI's scheme to a protocol name: no scheme gives "*", exactly "http" gives "http-get",
 * any other scheme is returned unchanged.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Strings;

public final class ProtocolResolver {

    public static String getProtocol(final String uri) {
        final Uri u = Uri.parse(uri);
        return Strings.isNullOrEmpty(u.getScheme()) ? "*" : "http".equals(u.getScheme()) ? "http-get" : u.getScheme();
    }
}
