/*
 * Read view of the publish part, which carries a KeypadKey with a has check.
 */
package unnamed;

public interface PublishOrBuilder extends MessageInterface {

	boolean hasKeypadKey();

	KeypadKey getKeypadKey();

}
