/*
 * Read view of the device id result: a repeated int list, read whole, by count or by index.
 */
package unnamed;

import java.util.List;

public abstract interface DeviceIdsOrBuilder extends MessageInterface 
{
  public abstract List<Integer> getResultList();

  public abstract int getResultCount();

  public abstract int getResult(int index);
}
