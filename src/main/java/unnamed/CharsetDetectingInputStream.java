package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * On the first read, consumes the whole source, guesses a charset and re-encodes the content as
 * UTF-8. Undetected or unsupported charsets pass the bytes through unchanged.
 */
public class CharsetDetectingInputStream extends InputStream {

    private static final String TAG = CharsetDetectingInputStream.class.getSimpleName();

    private InputStream source;

    private InputStream decoded;


    public CharsetDetectingInputStream(InputStream source) {
        this.source = source;
    }


    @Override
    public void close() throws IOException {
        decoded.close();
        source.close();
    }


    @Override
    public int read() throws IOException {
        // Detection runs once. Later reads come from the buffered result.
        if (decoded == null) {
            ByteString message = ProtoStreamReader.parseMessage(source);
            // Text messages skip detection and fall through to raw bytes below.
            if (message.isText()) {
            } else {
                CharsetProbe probe = new CharsetProbe(null);
                byte[] data = message.toByteArray();
                int len = data.length;
                // Runs at most once. Every path ends in break, which works as an early exit.
                do {
                    if (!probe.done) {
                        if (len > 0) {
                            probe.hasBytes = true;
                        }
                        // Byte order marks are checked only on the first pass and need at least 4
                        // bytes. A 3-byte input with a BOM falls through to the byte scan.
                        if (probe.firstCheck) {
                            probe.firstCheck = false;
                            if (len > 3) {
                                int b1 = data[0] & 0xFF;
                                int b2 = data[1] & 0xFF;
                                int b3 = data[2] & 0xFF;
                                int b4 = data[3] & 0xFF;
                                switch (b1) {
                                    case 239:
                                        if (b2 == 187 && b3 == 191) {
                                            probe.charset = ByteOrderMarks.BOM_EF_BB_BF;
                                            break;
                                        }
                                        break;
                                    case 254:
                                        // The four-byte marks are tested before the matching
                                        // two-byte ones, so the longer match wins.
                                        if (b2 == 255 && b3 == 0 && b4 == 0) {
                                            probe.charset = ByteOrderMarks.BOM_FE_FF_00_00;
                                            break;
                                        } else if (b2 == 255) {
                                            probe.charset = ByteOrderMarks.BOM_FE_FF;
                                            break;
                                        }
                                        break;
                                    case 255:
                                        if (b2 == 254 && b3 == 0 && b4 == 0) {
                                            probe.charset = ByteOrderMarks.BOM_FF_FE_00_00;
                                            break;
                                        } else if (b2 == 254) {
                                            probe.charset = ByteOrderMarks.BOM_FF_FE;
                                            break;
                                        }
                                        break;
                                    case 0:
                                        if (b2 == 0 && b3 == 254 && b4 == 255) {
                                            probe.charset = ByteOrderMarks.BOM_00_00_FE_FF;
                                            break;
                                        } else if (b2 == 0 && b3 == 255 && b4 == 254) {
                                            probe.charset = ByteOrderMarks.BOM_00_00_FF_FE;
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
                            // Bytes below 128, and byte 160, count as plain.
                            if ((c & 128) == 0 || c == 160) {
                                // Switches from PLAIN to ESCAPE on ESC (27) or on '{' directly
                                // after '~'.
                                if (!(probe.state != ProbeStates.PLAIN || c != 27 && (c != 123 || probe.lastByte != (byte) 126))) {
                                    probe.state = ProbeStates.ESCAPE;
                                }
                                probe.lastByte = data[j];
                            } else if (probe.state != ProbeStates.HIGH_BYTE) {
                                probe.state = ProbeStates.HIGH_BYTE;
                                if (probe.escapeProber != null) {
                                    probe.escapeProber = null;
                                }
                                if (probe.probers[0] == null) {
                                    probe.probers[0] = new FirstProber();
                                }
                                if (probe.probers[1] == null) {
                                    probe.probers[1] = new SecondProber();
                                }
                                if (probe.probers[2] == null) {
                                    probe.probers[2] = new ThirdProber();
                                }
                            }
                            j++;
                        }
                        if (probe.state == ProbeStates.ESCAPE) {
                            if (probe.escapeProber == null) {
                                probe.escapeProber = new EscapeCharsetProber();
                            }
                            // The escape prober gets the whole buffer once. Without a FOUND
                            // result, no charset is set.
                            if (probe.escapeProber.feed(data, 0, len) == ProbeResult.FOUND) {
                                probe.done = true;
                                probe.charset = probe.escapeProber.charsetName();
                                break;
                            }
                            break;
                        } else if (probe.state == ProbeStates.HIGH_BYTE) {
                            int i = 0;
                            // The first prober that reports FOUND wins, and the later ones are not
                            // consulted.
                            while (i < probe.probers.length) {
                                if (probe.probers[i].feed(data, 0, len) == ProbeResult.FOUND) {
                                    probe.done = true;
                                    probe.charset = probe.probers[i].charsetName();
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
                if (!probe.hasBytes) {
                } else if (probe.charset != null) {
                    probe.done = true;
                } else if (probe.state == ProbeStates.HIGH_BYTE) {
                    // No prober was sure. The most confident one is taken if its confidence is
                    // above 0.2, and ties keep the lower index.
                    float max2 = 0.0f;
                    int bestIndex = 0;
                    for (int i2 = 0; i2 < probe.probers.length; i2++) {
                        float prob = probe.probers[i2].confidence();
                        if (prob > max2) {
                            max2 = prob;
                            bestIndex = i2;
                        }
                    }
                    if (max2 > 0.2f) {
                        probe.charset = probe.probers[bestIndex].charsetName();
                    }
                } else if (probe.state == ProbeStates.ESCAPE) {
                }
                String charsetName = probe.charset;
                if (charsetName != null) {
                    try {
                        // On success, read() returns UTF-8 bytes from here on.
                        decoded = Streams.reencode(message.decode(charsetName), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.getMessage();
                    }
                }
            }
            // Fallback: the original bytes, for text input, an unknown charset or an unsupported
            // one.
            if (decoded == null) {
                decoded = message.newInput();
            }
        }
        return decoded.read();
    }
}
