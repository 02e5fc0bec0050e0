/*
 * Joins a username and password with a colon and Base64-encodes them, giving both the bare value
 * and a full Basic Authorization header line.
 */
package unnamed;

import android.util.Base64;

public final class BasicAuthCredentials {
    private final String username;
    private final String password;

    public BasicAuthCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public final String encode() {
        String basicAuth = this.username + ":" + this.password;
        // Flag 2 is Base64.NO_WRAP, so no line break is appended; getBytes uses the platform
        // default charset, and a null part is joined as the text null.
        return Base64.encodeToString(basicAuth.getBytes(), 2);
    }

    @Override
    public final String toString() {
        return "Authorization: Basic " + this.encode();
    }
}
