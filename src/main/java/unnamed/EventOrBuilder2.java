/*
 * Accessor contract that declares no members of its own beyond MessageInterface.
 */
package unnamed;

public interface EventOrBuilder2 extends MessageInterface {}
