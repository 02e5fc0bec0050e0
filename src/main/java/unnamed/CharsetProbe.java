package unnamed;

import org.mozilla.universalchardet.CharsetListener;
import org.mozilla.universalchardet.UniversalDetector.InputState;
import org.mozilla.universalchardet.prober.CharsetProber;

/**
 * The state of one charset detection in CharsetDetectingInputStream: what it has seen so far,
 * the probers it started and the charset it found.
 */
final class CharsetProbe {
    boolean done;
    boolean hasBytes;
    boolean firstCheck = true;
    String charset;
    InputState state = InputState.PURE_ASCII;
    byte lastByte;
    CharsetProber escapeProber;
    final CharsetProber[] probers = new CharsetProber[3];
    final CharsetListener listener;

    CharsetProbe(CharsetListener listener) {
        this.listener = listener;
    }
}
