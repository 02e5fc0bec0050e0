package unnamed;

/** Thrown by {@link Base64Decoder} for text that it does not decode. */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
