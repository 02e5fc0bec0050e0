package unnamed;

import android.util.Base64;

/** Base64 text of bytes, as the purchase payload carries the account name. */
final class Base64Encoder {
    private Base64Encoder() {
    }

    static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
