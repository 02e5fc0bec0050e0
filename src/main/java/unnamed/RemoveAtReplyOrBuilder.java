/*
 * Read-only view of a RemoveAt message with an optional StartResult request part and an optional
 * Result reply part.
 */
package unnamed;

public interface RemoveAtReplyOrBuilder extends
        MessageInterface {

    boolean hasStartResult();

    TrackStartResultOrBuilder getStartResultOrBuilder();

    boolean hasResult();

    TrackOrBuilder getResultOrBuilder();

    RemoveAtStartResult getStartResult();

    RemoveAtResult getResult();
}
