/*
 * Pairs a ThumbnailedItemList result with a CategoryFilter start result, each readable as a
 * message or OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchCategoryResponseOrBuilder
    extends MessageInterface
{

    public abstract ThumbnailedItemList getResult();

    public abstract ThumbnailedItemListOrBuilder getResultOrBuilder();

    public abstract CategoryFilter getStartResult();

    public abstract CategoryFilterOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
