/*
 * Holds integer-keyed Base64 strings that subclasses register in initStrings, and decodes one on
 * each getString call.
 */
package unnamed;

import java.util.HashMap;

public abstract class Base64StringTable {
    private static final String TAG = Base64StringTable.class.getSimpleName();
    private final HashMap<Integer, String> strings = new HashMap<Integer, String>();

    public Base64StringTable() {
        // initStrings runs inside this constructor, before any subclass field initializers, so
        // subclasses should only call putString there.
        initStrings();
    }

    public abstract void initStrings();

    public final String getString(int key) {
        String r;
        try {
            // A decode failure yields an empty string instead of an exception.
            r = new String(Base64Decoder.decode(strings.get(key)));
        } catch (DecodeException ex) {
            ex.getMessage();
            r = "";
        }
        return r;
    }

    public final void putString(int key, String value) {
        strings.put(key, value);
    }
}
