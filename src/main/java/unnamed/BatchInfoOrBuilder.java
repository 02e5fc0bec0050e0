/*
 * Read access to optional keyword and db text fields, each readable as a String or a ByteString,
 * with a presence check for each.
 */
package unnamed;

public interface BatchInfoOrBuilder extends
			MessageInterface {

    boolean hasKeyword();
    String getKeyword();
    ByteString
        getKeywordBytes();

    boolean hasDb();
    String getDb();
    ByteString
        getDbBytes();
}
