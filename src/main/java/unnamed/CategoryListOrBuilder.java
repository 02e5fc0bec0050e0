/*
 * Read access to a repeated Category result, by index or as a whole list, as messages or as
 * CategoryOrBuilder views, plus its count.
 */
package unnamed;

import java.util.List;

public abstract interface CategoryListOrBuilder
    extends MessageInterface
{

    public abstract Category getResult(int i);

    public abstract int getResultCount();

    public abstract List<Category> getResultList();

    public abstract CategoryOrBuilder getResultOrBuilder(int i);

    public abstract List<? extends CategoryOrBuilder> getResultOrBuilderList();
}
