/*
 * Read access to a repeated MediaField result by index, as a list, and by count.
 */
package unnamed;

import java.util.List;

public abstract interface MediaFieldListOrBuilder
    extends MessageInterface
{

    public abstract MediaField getResult(int i);

    public abstract int getResultCount();

    public abstract List<MediaField> getResultList();
}
