/*
 * Read-only view of a ValueScale that carries one double value with a presence check.
 */
package unnamed;

public abstract interface ValueScaleOrBuilder
  extends MessageInterface
{
  public abstract double getValue();
  
  public abstract boolean hasValue();
}
