/*
 * Read access to a db string or its bytes and an int id, each with a presence check.
 */
package unnamed;

public abstract interface IdRequestOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract int getId();

    public abstract boolean hasDb();

    public abstract boolean hasId();
}
