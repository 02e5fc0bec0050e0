/*
 * Service-info source that also exposes a settable double value and its SeekConfig options.
 */
package unnamed;

public abstract interface ValueProvider
  extends ServiceInfoProvider
{
  public abstract SeekConfig getOptions();
  
  public abstract double getValue();
  
  public abstract void setValue(double value);
}
