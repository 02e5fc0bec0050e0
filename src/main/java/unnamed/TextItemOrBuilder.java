/*
 * Read-only view of a text item message or builder. It gives label and text as strings or bytes,
 * and time and size as longs.
 */
package unnamed;

public interface TextItemOrBuilder extends MessageInterface {
    boolean hasLabel();

    String getLabel();

    ByteString getLabelBytes();

    boolean hasText();

    String getText();

    ByteString getTextBytes();

    boolean hasTime();

    long getTime();

    boolean hasSize();

    long getSize();
}
