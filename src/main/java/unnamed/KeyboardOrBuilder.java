/*
 * Read view of a Keyboard message offering three calls, KeyDown, GetText and SetText, each with a
 * presence check, a value and a builder view.
 */
package unnamed;

public interface KeyboardOrBuilder extends
        MessageInterface {

    boolean hasKeyDown();
    KeyDown getKeyDown();
    KeyDownOrBuilder getKeyDownOrBuilder();

    boolean hasGetText();
    GetText getGetText();
    GetTextOrBuilder getGetTextOrBuilder();

    boolean hasSetText();
    SetText getSetText();
    SetTextOrBuilder getSetTextOrBuilder();
}
