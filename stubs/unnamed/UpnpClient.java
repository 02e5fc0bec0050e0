// Stand-in written for this app for the UPnP control-point library: the control point as the
// service wrappers see it.
package unnamed;

public class UpnpClient extends UpnpRegistry {
}
