/*
 * Pairs a PhotoDetailsResult result with a PhotoId start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchPhotoResponseOrBuilder
    extends MessageInterface
{

    public abstract PhotoDetailsResult getResult();

    public abstract PhotoDetailsResultOrBuilder getResultOrBuilder();

    public abstract PhotoId getStartResult();

    public abstract PhotoIdOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
