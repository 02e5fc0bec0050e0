/*
 * Pairs a MediaThumbList result with a CategoryFilterRequest start result, each readable as a
 * message or OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchMediaThumbResponseOrBuilder
    extends MessageInterface
{

    public abstract MediaThumbList getResult();

    public abstract MediaThumbListOrBuilder getResultOrBuilder();

    public abstract CategoryFilterRequest getStartResult();

    public abstract CategoryFilterRequestOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
