/*
 * Read access to one optional db text field, as a String or a ByteString, with hasDb as its
 * presence check.
 */
package unnamed;

public interface OtherInfoOrBuilder extends
			MessageInterface {
    boolean hasDb();
    String getDb();
    ByteString
        getDbBytes();
}
