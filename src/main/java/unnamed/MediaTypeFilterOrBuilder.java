/*
 * Read access to a db string or its bytes and a MediaType, each with a presence check.
 */
package unnamed;

public abstract interface MediaTypeFilterOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract MediaType getMediaType();

    public abstract boolean hasDb();

    public abstract boolean hasMediaType();
}
