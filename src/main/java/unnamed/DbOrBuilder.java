/*
 * Read access to a single db string, its bytes, and whether it is set.
 */
package unnamed;

public abstract interface DbOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract boolean hasDb();
}
