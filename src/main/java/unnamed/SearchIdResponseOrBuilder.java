/*
 * Pairs a VideoInfoResult result with an IdRequest start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchIdResponseOrBuilder
    extends MessageInterface
{

    public abstract VideoInfoResult getResult();

    public abstract VideoInfoResultOrBuilder getResultOrBuilder();

    public abstract IdRequest getStartResult();

    public abstract IdRequestOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
