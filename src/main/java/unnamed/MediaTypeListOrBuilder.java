/*
 * Read access to a repeated MediaType result by index, as a list, and by count.
 */
package unnamed;

import java.util.List;

public abstract interface MediaTypeListOrBuilder
    extends MessageInterface
{

    public abstract MediaType getResult(int i);

    public abstract int getResultCount();

    public abstract List<MediaType> getResultList();
}
