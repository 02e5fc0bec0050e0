/*
 * Read access to db and keyword strings, each also as a ByteString, with a presence check for
 * both.
 */
package unnamed;

public abstract interface KeywordRequestOrBuilder
    extends MessageInterface
{

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract String getKeyword();

    public abstract ByteString getKeywordBytes();

    public abstract boolean hasDb();

    public abstract boolean hasKeyword();
}
