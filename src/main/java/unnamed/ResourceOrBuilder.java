/*
 * Read-only view of a media resource message or builder. It gives the location, protocol and mime
 * type as text or bytes, plus size and duration as longs, each with a presence check.
 */
package unnamed;

public interface ResourceOrBuilder extends MessageInterface {
    boolean hasUri();

    String getUri();

    ByteString getUriBytes();

    boolean hasProtocol();

    String getProtocol();

    ByteString getProtocolBytes();

    boolean hasMimeType();

    String getMimeType();

    ByteString getMimeTypeBytes();

    boolean hasSize();

    long getSize();

    boolean hasDuration();

    long getDuration();
}
