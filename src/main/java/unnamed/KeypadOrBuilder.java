/*
 * Read view of the keypad message with has, get and OrBuilder getters for its key down and key
 * down event parts.
 */
package unnamed;

public interface KeypadOrBuilder extends MessageInterface
{

	boolean hasKeyDown();

	KeyDownMessage getKeyDown();

	KeyDownOrBuilder2 getKeyDownOrBuilder();

	boolean hasKeyDownEvent();

	KeyDownEvent getKeyDownEvent();

	KeyDownEventOrBuilder getKeyDownEventOrBuilder();

}
