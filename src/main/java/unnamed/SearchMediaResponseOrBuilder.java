/*
 * Pairs an IdNamedList result with a MediaFilter start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchMediaResponseOrBuilder
    extends MessageInterface
{

    public abstract IdNamedList getResult();

    public abstract IdNamedListOrBuilder getResultOrBuilder();

    public abstract MediaFilter getStartResult();

    public abstract MediaFilterOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
