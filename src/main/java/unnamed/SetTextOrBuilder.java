/*
 * Read view of a SetText message with three optional parts, start result, result and exception,
 * each with a presence check and getters.
 */
package unnamed;

public interface SetTextOrBuilder extends
        MessageInterface {
    
    boolean hasStartResult();
    SetTextStartResult getStartResult();

    SetTextStartResultOrBuilder getStartResultOrBuilder();

    boolean hasResult();
    SetTextResult getResult();
    SetTextResultOrBuilder getResultOrBuilder();

    boolean hasException();
    SetTextException getException();

    SetTextExceptionOrBuilder getExceptionOrBuilder();
}
