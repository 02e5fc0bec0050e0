/*
 * Device-list service: fetch the current device ids, add or remove list-change listeners, and
 * supply service info.
 */
package unnamed;

import java.util.List;

public abstract interface DeviceService2 extends ServiceInfoProvider 
{
  public abstract List<Integer> getDeviceIds();

  public abstract void subscribe(ListChangeListener listener);

  public abstract void unsubscribe(ListChangeListener listener);
}
