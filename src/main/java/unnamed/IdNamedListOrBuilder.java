/*
 * Read access to a repeated IdNamed result, by index or as a list, as messages or IdNamedOrBuilder
 * views, plus its count.
 */
package unnamed;

import java.util.List;

public abstract interface IdNamedListOrBuilder
    extends MessageInterface
{

    public abstract IdNamed getResult(int i);

    public abstract int getResultCount();

    public abstract List<IdNamed> getResultList();

    public abstract IdNamedOrBuilder getResultOrBuilder(int i);

    public abstract List<? extends IdNamedOrBuilder> getResultOrBuilderList();
}
