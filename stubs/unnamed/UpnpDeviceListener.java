// Stand-in written for this app for the UPnP control-point library: told when a root device
// appears on the network or leaves it.
package unnamed;

public interface UpnpDeviceListener {
    void deviceAdded(UpnpDevice device);

    void deviceRemoved(UpnpDevice device);
}
