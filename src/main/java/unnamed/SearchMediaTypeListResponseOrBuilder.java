/*
 * Pairs a MediaTypeList result with a Db start result, each readable as a message or OrBuilder
 * view with a presence check.
 */
package unnamed;

public abstract interface SearchMediaTypeListResponseOrBuilder
    extends MessageInterface
{

    public abstract MediaTypeList getResult();

    public abstract MediaTypeListOrBuilder getResultOrBuilder();

    public abstract Db getStartResult();

    public abstract DbOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
