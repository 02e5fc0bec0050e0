// Stand-in written for this app for the UPnP control-point library: the control point itself, with
// its HTTP servers, SSDP sockets and helper threads, which the app starts and stops.
package unnamed;

public class UpnpStack extends UpnpClient {
    /** Renew subscriptions in the background (HttpControlServer). */
    public boolean enableControl;
    /** First port tried for the HTTP servers that receive events. */
    public int serverPort = 8058;
    /** First port tried for the SSDP search sockets. */
    public int searchPort = 8008;
    /** MX of searches, in seconds. */
    public int timeout = 3;
    public int timeoutSeconds = 3;
    public final SsdpNotifier notifier = new SsdpNotifier();
    public final PortAllocator portAllocator = new PortAllocator();
    public SsdpAnnouncer ssdp;
    public HttpControlServer control;

    /** Sends an SSDP M-SEARCH for target (e.g. "upnp:rootdevice" or a UDN). */
    public void search(String target, int mx) {
        portAllocator.search(target, mx);
    }

    public void announce(String target, int mx) {
        search(target, mx);
    }

    /** Ends the subscriptions and closes every socket and thread; a new start can follow. */
    public void stop() {
        unsubscribeAll();
        notifier.close();
        portAllocator.close();
        servers.close();
        servers.clear();
        if (ssdp != null) {
            ssdp.interrupt();
            ssdp = null;
        }
        if (control != null) {
            control.interrupt();
            control = null;
        }
    }
}
