/*
 * Read access to an optional Result and an optional StartResult, each with a presence check,
 * getter and OrBuilder view.
 */
package unnamed;

public interface EventOrBuilder extends MessageInterface {

    boolean hasResult();
    Result getResult();
    ResultOrBuilder getResultOrBuilder();

    boolean hasStartResult();
    StartResult getStartResult();
    StartResultOrBuilder4 getStartResultOrBuilder();
}
