/*
 * Read access to an optional Item result and an optional Status start result, whose view is
 * IntValueOrBuilder.
 */
package unnamed;

public interface ItemStatusOrBuilder extends MessageInterface {
    
    boolean hasResult();
    Item getResult();
    ItemOrBuilder getResultOrBuilder();

    boolean hasStartResult();
    Status getStartResult();
    IntValueOrBuilder getStartResultOrBuilder();
}
