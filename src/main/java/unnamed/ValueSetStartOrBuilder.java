/*
 * Read-only view of a ValueSetStart, which declares no fields of its own.
 */
package unnamed;

public abstract interface ValueSetStartOrBuilder
  extends MessageInterface
{}
