/*
 * Read access to a db string or its bytes, a MediaField filter and a MediaType, each with its own
 * presence check.
 */
package unnamed;

public abstract interface MediaFilterOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract MediaField getFilter();

    public abstract MediaType getMediaType();

    public abstract boolean hasDb();

    public abstract boolean hasFilter();

    public abstract boolean hasMediaType();
}
