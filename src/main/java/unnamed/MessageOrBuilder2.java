/*
 * Read view of a message with one optional string, Message, also readable as bytes.
 */
package unnamed;

public interface MessageOrBuilder2 extends
        MessageInterface {
    boolean hasMessage();
    String getMessage();

    ByteString getMessageBytes();
}
