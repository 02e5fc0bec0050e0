/*
 * Input stream that reads the whole source once, on the first read, guesses its character set with
 * the universalchardet probers, and then serves the content re-encoded as UTF-8. Detection first
 * checks for a leading byte-order mark, then scans the bytes to choose between escape-sequence and
 * high-byte probing, and finally falls back to the most confident prober. The original bytes are
 * served unchanged when no charset is found, when decoding fails, or when the message reports
 * itself as text. Every read after the first only drains the stream chosen then.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.UniversalDetector.InputState;
import org.mozilla.universalchardet.prober.CharsetProber.ProbingState;
import org.mozilla.universalchardet.prober.EscCharsetProber;
import org.mozilla.universalchardet.prober.Latin1Prober;
import org.mozilla.universalchardet.prober.MBCSGroupProber;
import org.mozilla.universalchardet.prober.SBCSGroupProber;

public class CharsetDetectingInputStream extends InputStream {

    private static final String TAG = CharsetDetectingInputStream.class.getSimpleName();

    private InputStream source;

    /**
     * Null until the first read; after that it is the stream all reads come from.
     */
    private InputStream decoded;


    public CharsetDetectingInputStream(InputStream source) {
        this.source = source;
    }


    @Override
    public void close() throws IOException {
        // decoded is still null if read was never called.
        if (decoded != null) {
            decoded.close();
        }
        source.close();
    }


    @Override
    public int read() throws IOException {
        if (decoded == null) {
            ByteString message = ProtoStreamReader.parseMessage(source);
            // Content that reports itself as text skips detection and is served as is below.
            if (message.isText()) {
            } else {
                CharsetProbe probe = new CharsetProbe(null);
                byte[] data = message.toByteArray();
                int len = data.length;
                // The loop body runs at most once. Every path ends in break, which here jumps to
                // the result step after the loop.
                do {
                    if (!probe.done) {
                        if (len > 0) {
                            probe.hasBytes = true;
                        }
                        if (probe.firstCheck) {
                            probe.firstCheck = false;
                            // Byte-order marks need at least four bytes here, so shorter data
                            // skips straight to the byte scan.
                            if (len > 3) {
                                int b1 = data[0] & 0xFF;
                                int b2 = data[1] & 0xFF;
                                int b3 = data[2] & 0xFF;
                                int b4 = data[3] & 0xFF;
                                switch (b1) {
                                    case 239:
                                        if (b2 == 187 && b3 == 191) {
                                            probe.charset = Constants.CHARSET_UTF_8;
                                            break;
                                        }
                                        break;
                                    case 254:
                                        if (b2 == 255 && b3 == 0 && b4 == 0) {
                                            probe.charset = Constants.CHARSET_X_ISO_10646_UCS_4_3412;
                                            break;
                                        } else if (b2 == 255) {
                                            probe.charset = Constants.CHARSET_UTF_16BE;
                                            break;
                                        }
                                        break;
                                    case 255:
                                        // The four-byte pattern is tested before the two-byte one.
                                        // E.g. 255, 254, 0, 0 gives UTF_32LE rather than UTF_16LE;
                                        // the same ordering applies for the 254 case.
                                        if (b2 == 254 && b3 == 0 && b4 == 0) {
                                            probe.charset = Constants.CHARSET_UTF_32LE;
                                            break;
                                        } else if (b2 == 254) {
                                            probe.charset = Constants.CHARSET_UTF_16LE;
                                            break;
                                        }
                                        break;
                                    case 0:
                                        if (b2 == 0 && b3 == 254 && b4 == 255) {
                                            probe.charset = Constants.CHARSET_UTF_32BE;
                                            break;
                                        } else if (b2 == 0 && b3 == 255 && b4 == 254) {
                                            probe.charset = Constants.CHARSET_X_ISO_10646_UCS_4_2143;
                                            break;
                                        }
                                        break;
                                }
                                if (probe.charset != null) {
                                    probe.done = true;
                                    break;
                                }
                            }
                        }
                        int j = 0;
                        int max = 0 + len;
                        while (j < max) {
                            int c = data[j] & 0xFF;
                            // Bytes below 128, and byte 160, count as ASCII and never switch the
                            // state to HIGHBYTE.
                            if ((c & 128) == 0 || c == 160) {
                                // This change happens only from PURE_ASCII: byte 27, or 123
                                // directly after 126, moves the state to ESC_ASCII. E.g. the
                                // sequence 126, 123 does.
                                if (!(probe.state != InputState.PURE_ASCII || c != 27 && (c != 123 || probe.lastByte != (byte) 126))) {
                                    probe.state = InputState.ESC_ASCII;
                                }
                                probe.lastByte = data[j];
                            } else if (probe.state != InputState.HIGHBYTE) {
                                // HIGHBYTE is never left once entered. The escape prober is
                                // dropped, and the three group probers are created on first entry.
                                probe.state = InputState.HIGHBYTE;
                                if (probe.escapeProber != null) {
                                    probe.escapeProber = null;
                                }
                                if (probe.probers[0] == null) {
                                    probe.probers[0] = new MBCSGroupProber();
                                }
                                if (probe.probers[1] == null) {
                                    probe.probers[1] = new SBCSGroupProber();
                                }
                                if (probe.probers[2] == null) {
                                    probe.probers[2] = new Latin1Prober();
                                }
                            }
                            j++;
                        }
                        if (probe.state == InputState.ESC_ASCII) {
                            if (probe.escapeProber == null) {
                                probe.escapeProber = new EscCharsetProber();
                            }
                            // The escape prober sees the whole buffer in one call. A hit sets the
                            // charset; otherwise the charset stays null.
                            if (probe.escapeProber.handleData(data, 0, len) == ProbingState.FOUND_IT) {
                                probe.done = true;
                                probe.charset = probe.escapeProber.getCharSetName();
                                break;
                            }
                            break;
                        } else if (probe.state == InputState.HIGHBYTE) {
                            int i = 0;
                            while (i < probe.probers.length) {
                                // Probers are fed in array order, and the first to report FOUND_IT
                                // wins; probers after it are not fed.
                                if (probe.probers[i].handleData(data, 0, len) == ProbingState.FOUND_IT) {
                                    probe.done = true;
                                    probe.charset = probe.probers[i].getCharSetName();
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            break;
                        } else {
                            break;
                        }
                    }
                    else
                        break;
                } while (true);
                // With no bytes, nothing is chosen and the raw message is served.
                if (!probe.hasBytes) {
                } else if (probe.charset != null) {
                    probe.done = true;
                } else if (probe.state == InputState.HIGHBYTE) {
                    // Without a definite hit, the prober with the highest confidence is used if
                    // that confidence is above 0.2; ties keep the earlier index. E.g. confidences
                    // 0.15, 0.6, 0.3 pick the second prober, while values all at or below 0.2
                    // leave the charset null.
                    float max2 = 0.0f;
                    int bestIndex = 0;
                    for (int i2 = 0; i2 < probe.probers.length; i2++) {
                        float prob = probe.probers[i2].getConfidence();
                        if (prob > max2) {
                            max2 = prob;
                            bestIndex = i2;
                        }
                    }
                    if (max2 > 0.2f) {
                        probe.charset = probe.probers[bestIndex].getCharSetName();
                    }
                } else if (probe.state == InputState.ESC_ASCII) {
                }
                String charsetName = probe.charset;
                if (charsetName != null) {
                    try {
                        // The text is decoded with the detected charset and re-encoded as UTF-8,
                        // so readers get UTF-8 whenever a charset was found.
                        decoded = new ByteArrayInputStream(message.decode(charsetName).getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.getMessage();
                    }
                }
            }
            if (decoded == null) {
                decoded = message.newInput();
            }
        }
        return decoded.read();
    }
}
