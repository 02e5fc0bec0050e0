/*
 * Read-only view of a ValueSet whose result is a SeekConfig with a presence check.
 */
package unnamed;

public abstract interface ValueSetOrBuilder
  extends MessageInterface
{
  public abstract SeekConfig getResult();
  
  public abstract ValueSetResultOrBuilder getResultOrBuilder();
  
  public abstract boolean hasResult();
}
