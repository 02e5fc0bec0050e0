/*
 * Read view of the key down start result, which carries a KeypadKey with a has check.
 */
package unnamed;

public interface KeyDownStartResultOrBuilder extends MessageInterface {

	boolean hasKeypadKey();

	KeypadKey getKeypadKey();

}
