// Stand-in written for this app for the UPnP control-point library: a listener for the events of
// a subscribed service.
package unnamed;

public interface UpnpEventListener extends EventListener {
}
