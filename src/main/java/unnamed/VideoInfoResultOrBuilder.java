/*
 * Read access to a VideoInfo result, as a message or an OrBuilder view, and whether it is set.
 */
package unnamed;

public abstract interface VideoInfoResultOrBuilder
    extends MessageInterface
{

    public abstract VideoInfo getResult();

    public abstract VideoInfoOrBuilder getResultOrBuilder();

    public abstract boolean hasResult();
}
