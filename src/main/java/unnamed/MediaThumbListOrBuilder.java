/*
 * Read access to a repeated MediaThumb result, by index or as a list, as messages or
 * MediaThumbOrBuilder views, plus its count.
 */
package unnamed;

import java.util.List;

public abstract interface MediaThumbListOrBuilder
    extends MessageInterface
{

    public abstract MediaThumb getResult(int i);

    public abstract int getResultCount();

    public abstract List<MediaThumb> getResultList();

    public abstract MediaThumbOrBuilder getResultOrBuilder(int i);

    public abstract List<? extends MediaThumbOrBuilder> getResultOrBuilderList();
}
