/*
 * Pairs an AlbumResult result with an AlbumId start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchAlbumResponseOrBuilder
    extends MessageInterface
{

    public abstract AlbumResult getResult();

    public abstract AlbumResultOrBuilder getResultOrBuilder();

    public abstract AlbumId getStartResult();

    public abstract AlbumIdOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
