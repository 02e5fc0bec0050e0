/*
 * Pairs a ThumbnailedItemBatch result with a KeywordQuery start result, each readable as a message
 * or OrBuilder view with a presence check.
 */
package unnamed;

public abstract interface SearchKeywordResponseOrBuilder
    extends MessageInterface
{

    public abstract ThumbnailedItemBatch getResult();

    public abstract ThumbnailedItemBatchOrBuilder getResultOrBuilder();

    public abstract KeywordQuery getStartResult();

    public abstract KeywordQueryOrBuilder getStartResultOrBuilder();

    public abstract boolean hasResult();

    public abstract boolean hasStartResult();
}
