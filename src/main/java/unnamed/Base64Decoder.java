package unnamed;

/**
 * The decoder of the hidden string table (BillingStrings). This build decodes nothing: every call
 * fails, and the table turns the failure into an empty string.
 */
final class Base64Decoder {
    private Base64Decoder() {
    }

    static byte[] decode(String text) throws DecodeException {
        throw new DecodeException("Not decoded.");
    }
}
