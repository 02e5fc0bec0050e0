// Stand-in written for this app for the UPnP control-point library: one icon of a device
// description's iconList.
package unnamed;

public class DeviceIcon {
    public final XmlNode node;

    public DeviceIcon(XmlNode node) {
        this.node = node;
    }

    /** width times height, 0 when either is missing or not a number. */
    public long getSize() {
        try {
            return Long.parseLong(node.getChildValue("width")) * Long.parseLong(node.getChildValue("height"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
