// Stand-in written for this app for the UPnP control-point library: a device the control point
// keeps in its registry, with the SSDP data that keeps it alive.
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public class UpnpDevice extends RemoteDevice {
    final String location;
    volatile long expiresAt;

    UpnpDevice(String location, URL baseUrl, XmlNode deviceNode) {
        super(baseUrl, deviceNode);
        this.location = location;
        XmlNode serviceList = deviceNode.getChild("serviceList");
        if (serviceList != null) {
            for (XmlNode node : serviceList.children) {
                if ("service".equals(node.name)) {
                    services.add(new DeviceServiceDef(this, node));
                }
            }
        }
        XmlNode deviceList = deviceNode.getChild("deviceList");
        if (deviceList != null) {
            for (XmlNode node : deviceList.children) {
                if ("device".equals(node.name)) {
                    embeddedDevices.add(new UpnpDevice(location, baseUrl, node));
                }
            }
        }
    }

    /** Reads a root device from the description at location. */
    static UpnpDevice load(String location) throws Exception {
        URL url = new URL(location);
        XmlNode root = UpnpSettings.getParser().parse(UpnpHttpServer.request("GET", url, null, null).body);
        XmlNode deviceNode = root.getChild("device");
        if (deviceNode == null) {
            throw new MalformedURLException("No device in the description at " + location);
        }
        String urlBase = root.getChildValue("URLBase");
        return new UpnpDevice(location, urlBase.isEmpty() ? url : new URL(url, urlBase), deviceNode);
    }

    /** This device or an embedded one with the given UDN, or null. */
    UpnpDevice find(String deviceUdn) {
        if (udn.equalsIgnoreCase(deviceUdn)) {
            return this;
        }
        for (UpnpDevice embedded : embeddedDevices) {
            UpnpDevice found = embedded.find(deviceUdn);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
