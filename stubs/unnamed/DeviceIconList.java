// Stand-in written for this app for the UPnP control-point library: a list of device icons.
package unnamed;

import java.util.ArrayList;

public class DeviceIconList extends ArrayList<DeviceIcon> {
}
