// Stand-in written for this app for the UPnP control-point library: a service as listed in a
// device description's serviceList.
package unnamed;

public class DeviceServiceDef extends RemoteService {
    DeviceServiceDef(RemoteDevice device, XmlNode node) {
        super(device, node);
    }
}
