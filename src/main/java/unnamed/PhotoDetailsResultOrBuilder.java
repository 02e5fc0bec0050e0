/*
 * Read access to a PhotoDetails result, as a message or an OrBuilder view, and whether it is set.
 */
package unnamed;

public abstract interface PhotoDetailsResultOrBuilder
    extends MessageInterface
{

    public abstract PhotoDetails getResult();

    public abstract PhotoDetailsOrBuilder getResultOrBuilder();

    public abstract boolean hasResult();
}
