/*
 * Read access to a repeated ThumbnailedItem result, by index or as a list, as messages or
 * ThumbnailedItemOrBuilder views, plus its count.
 */
package unnamed;

import java.util.List;

public abstract interface ThumbnailedItemListOrBuilder
    extends MessageInterface
{

    public abstract ThumbnailedItem getResult(int i);

    public abstract int getResultCount();

    public abstract List<ThumbnailedItem> getResultList();

    public abstract ThumbnailedItemOrBuilder getResultOrBuilder(int i);

    public abstract List<? extends ThumbnailedItemOrBuilder> getResultOrBuilderList();
}
