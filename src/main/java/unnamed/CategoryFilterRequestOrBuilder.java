/*
 * Same accessors as CategoryFilterOrBuilder: category id and db as Strings or ByteStrings, a
 * MediaField filter, and a presence check for each.
 */
package unnamed;

public abstract interface CategoryFilterRequestOrBuilder
    extends MessageInterface
{

    public abstract String getCategoryId();

    public abstract ByteString getCategoryIdBytes();

    public abstract String getDb();

    public abstract ByteString getDbBytes();

    public abstract MediaField getFilter();

    public abstract boolean hasCategoryId();

    public abstract boolean hasDb();

    public abstract boolean hasFilter();
}
