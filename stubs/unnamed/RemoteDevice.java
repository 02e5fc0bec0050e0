// Stand-in written for this app for the UPnP control-point library: a device found on the network,
// with its description node and the URL its relative URLs resolve against.
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public class RemoteDevice extends Device {
    public final XmlNode deviceNode;
    final URL baseUrl;

    RemoteDevice(URL baseUrl, XmlNode deviceNode) {
        this.baseUrl = baseUrl;
        this.deviceNode = deviceNode;
        udn = deviceNode.getChildValue("UDN");
        friendlyName = deviceNode.getChildValue("friendlyName");
        description = deviceNode.getChildValue("modelDescription");
    }

    /** Resolves a URL of the description against URLBase or, without one, the location. */
    public String resolveUrl(String url) {
        try {
            return new URL(baseUrl, url).toString();
        } catch (MalformedURLException e) {
            return url;
        }
    }

    /** The device's identity is its UDN. */
    public Object getIdentity() {
        return udn;
    }
}
