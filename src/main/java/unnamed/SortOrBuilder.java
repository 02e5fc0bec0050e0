/*
 * Read view over a sort: a SortField type and a SortDirection, each with a has check.
 */
package unnamed;

public interface SortOrBuilder
extends bsp {

    public SortDirection getDirection();

    public SortField getType();

    public boolean hasDirection();

    public boolean hasType();
}
