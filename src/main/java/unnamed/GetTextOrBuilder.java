/*
 * Read view of a GetText message with three optional parts, start result, result and exception,
 * each with a presence check and getters.
 */
package unnamed;

public interface GetTextOrBuilder extends
        MessageInterface {
    
    boolean hasStartResult();
    GetTextStartResult getStartResult();

    GetTextStartResultOrBuilder getStartResultOrBuilder();

    boolean hasResult();
    StringResult getResult();
    StringResultOrBuilder getResultOrBuilder();

    boolean hasException();
    TextEditError getException();

    TextEditErrorOrBuilder getExceptionOrBuilder();
}
