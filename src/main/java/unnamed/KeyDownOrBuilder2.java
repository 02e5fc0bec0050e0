/*
 * Read view of the key down message with has, get and OrBuilder getters for its start result and
 * result parts.
 */
package unnamed;

public interface KeyDownOrBuilder2 extends MessageInterface {

	boolean hasStartResult();

	KeyDownStartResult getStartResult();

	KeyDownStartResultOrBuilder getStartResultOrBuilder();

	boolean hasResult();

	KeyDownResult getResult();

	KeyDownResultOrBuilder2 getResultOrBuilder();

}
