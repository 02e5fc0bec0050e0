/*
 * Read-only view of a ValueStartResult, which declares no fields of its own.
 */
package unnamed;

public abstract interface ValueStartResultOrBuilder
  extends MessageInterface
{}
