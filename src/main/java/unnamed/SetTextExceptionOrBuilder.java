/*
 * Read view of a SetText error, holding an optional TextEditNotActiveException whose builder view
 * is MessageOrBuilder2.
 */
package unnamed;

public interface SetTextExceptionOrBuilder extends
        MessageInterface {
    
    boolean hasTextEditNotActiveException();
    TextEditNotActiveException getTextEditNotActiveException();

    MessageOrBuilder2 getTextEditNotActiveExceptionOrBuilder();
}
