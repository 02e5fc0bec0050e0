/*
 * Read-only view of a ValueLevelResult, which declares no fields of its own.
 */
package unnamed;

public abstract interface ValueLevelResultOrBuilder
  extends MessageInterface
{}
