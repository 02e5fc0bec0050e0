/*
 * Pairs a MediaFieldList result with a MediaTypeFilter start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchMediaTypeResponseOrBuilder
    extends MessageInterface
{

    public abstract MediaFieldList getResult();

    public abstract MediaFieldListOrBuilder getResultOrBuilder();

    public abstract MediaTypeFilter getStartResult();

    public abstract MediaTypeFilterOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
