/*
 * Read-only view of a genres request holding one URL, as text or bytes, with a presence check.
 */
package unnamed;

public interface GenresRequestOrBuilder extends MessageInterface {
    String getUrl();

    ByteString getUrlBytes();

    boolean hasUrl();
}
