/*
 * Read view of a string result with an optional value that is also readable as bytes.
 */
package unnamed;

public interface StringResultOrBuilder extends
        MessageInterface {
    
    boolean hasResult();
    String getResult();

    ByteString getResultBytes();
}
