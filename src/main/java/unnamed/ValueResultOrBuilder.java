/*
 * Read-only view of a value result holding one double and its presence check.
 */
package unnamed;

public abstract interface ValueResultOrBuilder
  extends MessageInterface
{
  public abstract double getResult();
  
  public abstract boolean hasResult();
}
