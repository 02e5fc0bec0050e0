/*
 * Pairs a VideoDetailsResult result with a VideoId start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchVideoResponseOrBuilder
    extends MessageInterface
{

    public abstract VideoDetailsResult getResult();

    public abstract VideoDetailsResultOrBuilder getResultOrBuilder();

    public abstract VideoId getStartResult();

    public abstract VideoIdOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
