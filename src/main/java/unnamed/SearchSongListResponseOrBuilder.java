/*
 * Pairs a SongList result with a CategoryFilterQuery start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchSongListResponseOrBuilder
    extends MessageInterface
{

    public abstract SongList getResult();

    public abstract SongListOrBuilder getResultOrBuilder();

    public abstract CategoryFilterQuery getStartResult();

    public abstract CategoryFilterQueryOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
