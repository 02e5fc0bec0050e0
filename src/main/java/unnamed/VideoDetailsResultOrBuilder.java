/*
 * Read access to a VideoDetails result, as a message or an OrBuilder view, and whether it is set.
 */
package unnamed;

public abstract interface VideoDetailsResultOrBuilder
    extends MessageInterface
{

    public abstract VideoDetails getResult();

    public abstract VideoDetailsOrBuilder getResultOrBuilder();

    public abstract boolean hasResult();
}
