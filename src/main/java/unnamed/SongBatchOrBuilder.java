/*
 * Read access to a repeated Song result, by index or as a list, as messages or SongOrBuilder
 * views, plus its count.
 */
package unnamed;

import java.util.List;

public abstract interface SongBatchOrBuilder
    extends MessageInterface
{

    public abstract Song getResult(int i);

    public abstract int getResultCount();

    public abstract List<Song> getResultList();

    public abstract SongOrBuilder getResultOrBuilder(int i);

    public abstract List<? extends SongOrBuilder> getResultOrBuilderList();
}
