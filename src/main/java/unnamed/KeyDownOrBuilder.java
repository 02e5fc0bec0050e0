/*
 * Read view of a KeyDown message: an optional KeyEvent start result and an optional KeyDownResult
 * result, with no exception part.
 */
package unnamed;

public interface KeyDownOrBuilder extends
        MessageInterface {
    
    boolean hasStartResult();
    KeyEvent getStartResult();

    KeyEventOrBuilder getStartResultOrBuilder();

    boolean hasResult();
    KeyDownResult getResult();
    KeyDownResultOrBuilder getResultOrBuilder();
}
