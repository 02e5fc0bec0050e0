package unnamed;

import android.net.Uri;

public final class ProtocolResolver {

    public static String getProtocol(final String uri) {
        final Uri u = Uri.parse(uri);
        return StringUtils.isEmpty(u.getScheme()) ? "*" : "http".equals(u.getScheme()) ? "http-get" : u.getScheme();
    }
}
