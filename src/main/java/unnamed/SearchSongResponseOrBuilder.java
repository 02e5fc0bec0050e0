/*
 * Pairs a SongBatch result with a KeywordRequest start result, each readable as a message or
 * OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchSongResponseOrBuilder
    extends MessageInterface
{

    public abstract SongBatch getResult();

    public abstract SongBatchOrBuilder getResultOrBuilder();

    public abstract KeywordRequest getStartResult();

    public abstract KeywordRequestOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
