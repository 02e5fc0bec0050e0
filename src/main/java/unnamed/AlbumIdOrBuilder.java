/*
 * Read access to an int album id and a db string or its bytes, each with a presence check.
 */
package unnamed;

public abstract interface AlbumIdOrBuilder
    extends MessageInterface
{

    public abstract int getAlbumId();

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract boolean hasAlbumId();

    public abstract boolean hasDb();
}
