/*
 * Device queries answered by both the client and the handler: device info, long description and
 * service model ids.
 */
package unnamed;

import java.util.List;

public interface DeviceInterface
extends ServiceInfoProvider {

    public DeviceConfig getDeviceInfo();

    public String getLongDescription();

    public List<Integer> getServiceModelIds();
}
