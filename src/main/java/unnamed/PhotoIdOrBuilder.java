/*
 * Read access to a db string or its bytes and an int photo id, each with a presence check.
 */
package unnamed;

public abstract interface PhotoIdOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract int getPhotoId();

    public abstract boolean hasDb();

    public abstract boolean hasPhotoId();
}
