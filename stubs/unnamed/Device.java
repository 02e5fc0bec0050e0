// Stand-in written for this app for the UPnP control-point library: a UPnP device read from its
// description (UDN, names, services and embedded devices).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Device {
    final List<DeviceServiceDef> services = new ArrayList<DeviceServiceDef>();
    final List<UpnpDevice> embeddedDevices = new ArrayList<UpnpDevice>();
    String udn = "";
    String friendlyName = "";
    String description = "";

    public List<DeviceServiceDef> getServices() {
        return services;
    }

    public String getUdn() {
        return udn;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** The modelDescription of the device description, or "". */
    public String getDescription() {
        return description;
    }
}
