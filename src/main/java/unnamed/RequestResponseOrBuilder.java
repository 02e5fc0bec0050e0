/*
 * Read access to an optional Request2 result and an optional Response2 start result, whose view is
 * ValueOrBuilder.
 */
package unnamed;

public interface RequestResponseOrBuilder extends MessageInterface {
    
    boolean hasResult();
    Request2 getResult();
    RequestOrBuilder getResultOrBuilder();

    boolean hasStartResult();
    Response2 getStartResult();
    ValueOrBuilder getStartResultOrBuilder();
}
