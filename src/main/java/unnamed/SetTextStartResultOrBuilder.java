/*
 * Read view of the SetText request, carrying an optional Text string that is also readable as
 * bytes.
 */
package unnamed;

public interface SetTextStartResultOrBuilder extends
        MessageInterface {
    
    boolean hasText();
    String getText();

    ByteString getTextBytes();
}
