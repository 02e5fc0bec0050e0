package unnamed;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps stored login data unreadable in the preferences: bytes are encrypted to Base64 text, and
 * text made that way is decrypted back to bytes. The same input always gives the same text, so an
 * encrypted device URI can serve as a preference key.
 */
public final class Encryptor {
    private static final Encryptor INSTANCE = new Encryptor();
    private static final byte[] KEY = "na.remote.client".getBytes();
    private SecretKeySpec key;

    private Encryptor() {
    }

    public static Encryptor getInstance() {
        return INSTANCE;
    }

    public Encryptor configure() {
        if (key == null) {
            key = new SecretKeySpec(KEY, "AES");
        }
        return this;
    }

    public String transform(byte[] data) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, data), Base64.NO_WRAP);
    }

    public byte[] transform(String text) {
        return run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP));
    }

    private byte[] run(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
