// Stand-in written for this app for the UPnP control-point library: the thread that renews the
// control point's GENA subscriptions before they time out.
package unnamed;

public class HttpControlServer extends Thread {
    static final long INTERVAL_MS = 10000;
    private final UpnpRegistry registry;

    public HttpControlServer(UpnpRegistry registry) {
        super("HttpControlServer");
        this.registry = registry;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            registry.renewSubscriptions();
        }
    }
}
