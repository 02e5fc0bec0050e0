/*
 * Read access to an Album result, as a message or an OrBuilder view, and whether it is set.
 */
package unnamed;

public abstract interface AlbumResultOrBuilder
    extends MessageInterface
{

    public abstract Album getResult();

    public abstract AlbumOrBuilder getResultOrBuilder();

    public abstract boolean hasResult();
}
