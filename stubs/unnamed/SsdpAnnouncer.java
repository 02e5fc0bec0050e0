// Stand-in written for this app for the UPnP control-point library: the thread that drops devices
// whose SSDP announcement (max-age) has expired.
package unnamed;

public class SsdpAnnouncer extends Thread {
    static final long INTERVAL_MS = 30000;
    private final UpnpRegistry registry;

    public SsdpAnnouncer(UpnpRegistry registry) {
        super("SsdpAnnouncer");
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
            registry.removeExpiredDevices();
        }
    }
}
