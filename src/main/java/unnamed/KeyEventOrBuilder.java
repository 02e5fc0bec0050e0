/*
 * Read view of a key event with an optional int character code and an optional int key code.
 */
package unnamed;

public interface KeyEventOrBuilder extends
        MessageInterface {
    
    boolean hasCharCode();
    int getCharCode();
    
    boolean hasKeyCode();
    int getKeyCode();
}
