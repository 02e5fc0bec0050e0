/*
 * Discovers UPnP devices on the local network and wraps each one as a UpnpDeviceChannel. Both
 * discovery paths first call initStack, which starts the shared UpnpStack: HTTP servers on local
 * addresses, SSDP notification, search sockets and announcements. discover finds one device by the
 * authority of a service URI, waiting for its announcement if it is not yet known, while
 * createSearchObservable streams all matching devices through DiscoveryCallable. reset cancels
 * searches and stops the stack, so the next discovery call starts it again.
 */
package unnamed;

import java.net.InetAddress;
import java.util.List;
import io.reactivex.Observable;
import com.google.common.collect.Lists;

public class UpnpService extends BaseDeviceDiscovery<UpnpDeviceChannel> implements Resettable {

    static final String TAG = UpnpService.class.getSimpleName();
    /**
     * Set only after initStack succeeds and cleared by reset; while it is true, initStack does
     * nothing.
     */
    private boolean started = false;
    /**
     * One stack per service, shared by discover, by searches and by every channel built here.
     */
    final UpnpStack stack = new UpnpStack();

    public UpnpService() {
        super("UPnP Network");
        // With control enabled, a successful initStack also starts an HttpControlServer.
        stack.enableControl = true;
    }

    /**
     * Starts the stack or throws ServiceException. It tries HTTP ports from serverPort upward and
     * then search ports from searchPort upward, writing each port it tries back onto the stack.
     */
    private void initStack() {
        boolean flag = false;
        if(!started) {
            UpnpStack stack = this.stack;
            // Stops anything left from an earlier partial start before binding again.
            stack.stop();
            int serverPort = stack.serverPort;
            UpnpHttpServerList servers = stack.servers;
            int retries = 0;
            // Open an HTTP server on every local address, moving to the next port on failure
            while(true) {
                servers.port = serverPort;
                InetAddress[] bindAddresses = servers.bindAddresses;
                String[] hosts;
                // Explicit bind addresses take precedence over the enumerated local addresses.
                if(bindAddresses != null) {
                    hosts = new String[bindAddresses.length];
                    for(int j = 0; j < bindAddresses.length; j++) {
                        hosts[j] = bindAddresses[j].getHostAddress();
                    }
                } else {
                    int count = LocalAddresses.getCount();
                    hosts = new String[count];
                    for(int j = 0; j < count; j++) {
                        hosts[j] = LocalAddresses.getAddress(j);
                    }
                }
                int opened = 0;
                for(int j = 0; j < hosts.length; j++) {
                    UpnpHttpServer server = new UpnpHttpServer();
                    // Each port is all or nothing: one null host or one failed open closes every
                    // server opened so far and counts the port as failed. For example, if the
                    // second of two hosts cannot open port P, the first server is closed and P+1
                    // is tried.
                    if(hosts[j] == null || !server.open(hosts[j], servers.port)) {
                        servers.close();
                        servers.clear();
                        opened = 0;
                        break;
                    }
                    servers.add(server);
                    opened++;
                }
                // Every server gets the stack as a listener before any server thread starts.
                if(opened != 0) {
                    int size = servers.size();
                    for(int j = 0; j < size; j++) {
                        servers.getServer(j).listeners.add(stack);
                    }
                    int count = servers.size();
                    for(int j = 0; j < count; j++) {
                        UpnpHttpServer server = servers.getServer(j);
                        StringBuffer threadName = new StringBuffer("Cyber.HTTPServer/")
                                .append(server.serverSocket.getLocalSocketAddress());
                        server.thread = new Thread(server, threadName.toString());
                        server.thread.start();
                    }
                    SsdpNotifier ssdpnotifier = stack.notifier;
                    // If the notifier is not ready, the loop still ends at the break below with
                    // flag false, so startup fails.
                    if(ssdpnotifier.isReady()) {
                        ssdpnotifier.attach(stack);
                        ssdpnotifier.open();
                        int port = stack.searchPort;
                        PortAllocator portAllocator = stack.portAllocator;
                        int count1 = 0;
                        // Bind the search sockets, moving to the next port on failure
                        while(true) {
                            portAllocator.port = port;
                            // A result of 0 means the bind failed. The search port is increased,
                            // stored on the stack and tried again, for at most 101 bind attempts,
                            // after which flag stays false.
                            if(portAllocator.bind() == 0) {
                                if(100 >= ++count1) {
                                    port++;
                                    stack.searchPort = port;
                                    port = stack.searchPort;
                                    continue;
                                }
                                break;
                            }
                            portAllocator.attach(stack);
                            portAllocator.open();
                            stack.announce("upnp:rootdevice", 3);
                            (stack.ssdp = new SsdpAnnouncer(stack)).start();
                            if(stack.enableControl) {
                                (stack.control = new HttpControlServer(stack)).start();
                            }
                            // Only this path sets flag, after the search sockets are bound and the
                            // announcer threads have started.
                            flag = true;
                            break;
                        }
                    }
                    // Once the HTTP servers are open, the outer loop ends whether or not search
                    // setup succeeded; only an HTTP failure moves on to another server port.
                    break;
                }
                // Allows at most 101 server ports, from the starting port to the starting port
                // plus 100.
                if(100 < ++retries)
                    break;
                // The next port is stored on the stack, so a later start begins from it.
                serverPort++;
                stack.serverPort = serverPort;
                serverPort = stack.serverPort;
            }
            if(!flag)
                throw new ServiceException("Error initializing UPnP stack.");
            // This is reached only on success; a thrown ServiceException leaves started false, so
            // the next call tries again.
            started = true;
        }
    }

    /**
     * Adds a channel for the device whose UDN matches the URI's authority. The listener is
     * registered before the search announcement, so a reply that arrives right after it still
     * releases the signal. A device the stack already knows is added at once; otherwise the wait
     * is timeoutSeconds × 3000 (a timeoutSeconds of 5 passes 15000), and if no signal comes,
     * DeviceNotFoundException is thrown.
     */
    @Override
    protected final void discover(final ServiceUri serviceUri) {
        initStack();
        Signal signal = new Signal(false);
        String s = serviceUri.uri.getAuthority();
        DeviceMatchListener listener = new DeviceMatchListener(this, s, signal);
        stack.addListener(listener);
        try {
            String s1 = UuidUtils.addUuidPrefix(s);
            stack.announce(s1, 3);
            UpnpDevice upnpdevice = stack.getDevice(s1);
            if(upnpdevice != null)
                addDevice(new UpnpDeviceChannel(stack, upnpdevice,
                        getNetworkInfo().getSupportedServiceTypesList()));
            else if(signal.await(stack.timeoutSeconds * 1000 * 3))
                addDevice(new UpnpDeviceChannel(stack, stack.getDevice(s1),
                        getNetworkInfo().getSupportedServiceTypesList()));
            else
                throw new DeviceNotFoundException(s1);
        } finally {
            // The listener is removed on every exit path, including the not-found exception.
            stack.removeListener(listener);
        }
    }

    /**
     * Starts the stack, then hands the search to RxHelpers.fromCallable as a DiscoveryCallable
     * together with a DiscoveryExecutor.
     */
    @Override
    protected final Observable<ThreadPolicy> createSearchObservable(final List<InterfaceType> interfaceTypes) {
        initStack();
        return RxHelpers.fromCallable(new DiscoveryCallable(this, interfaceTypes), new DiscoveryExecutor(this));
    }

    /**
     * The supported interface types come from the InterfaceType[] that ServiceLocator holds for
     * UpnpService; discover passes this list to each new channel to choose which adapters it
     * publishes.
     */
    @Override
    public final NetworkInfo getNetworkInfo() {
        NetworkInfo.Builder builder = NetworkInfo.newBuilder();
        ServiceUriBuilder builder0 = ServiceUri.builder();
        builder0.scheme = "upnp";
        return builder
                .setNetworkUri(builder0.toString())
                .setName(serviceName)
                .setIconResId(UpnpIconIds.ic_upnp)
                .addAllSupportedServiceTypes(Lists.newArrayList(ServiceLocator.INSTANCE
                        .getQualifiedInstance(InterfaceType[].class, UpnpService.class)))
                .build();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder().setName("UPnP Device Discovery service")
                .setDescription("UPnP Device search service")
                .setServiceType(InterfaceType.DEVICEDISCOVERY)
                .setServiceUid("UPnPDiscovery")
                .setVersion(getVersionInfo()).build();
    }

    /**
     * Clearing started makes the next discovery call run initStack again from the start.
     */
    @Override
    public final void reset() {
        cancelSearch();
        stack.stop();
        started = false;
    }
}
