/*
 * Read-only view of a SetState message: an optional StartResult holding the value, and an optional
 * Result.
 */
package unnamed;

public interface SetStateOrBuilder extends
        MessageInterface {

    boolean hasStartResult();

    ValueOrBuilder2 getStartResultOrBuilder();

    boolean hasResult();

    ResultOrBuilder2 getResultOrBuilder();

    SetStateStartResult getStartResult();

    SetStateResult getResult();
}
