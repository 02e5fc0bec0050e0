// Stand-in written for this app for the UPnP control-point library: the control point's device
// registry (filled from SSDP messages and device descriptions) and its GENA subscriptions and
// event delivery.
package unnamed;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class UpnpRegistry {
    /** Receivers of every event NOTIFY. */
    public final List<EventListener> subscriptions = new CopyOnWriteArrayList<EventListener>();
    public final UpnpHttpServerList servers = new UpnpHttpServerList();

    private final List<UpnpDevice> devices = new ArrayList<UpnpDevice>();
    private final List<UpnpDeviceListener> deviceListeners = new CopyOnWriteArrayList<UpnpDeviceListener>();
    private final Set<String> pendingLocations = new HashSet<String>();
    final List<RemoteService> subscribed = new CopyOnWriteArrayList<RemoteService>();
    private int subscribing;
    private final ExecutorService loader = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "UpnpRegistry loader");
            thread.setDaemon(true);
            return thread;
        }
    });

    public void addListener(UpnpDeviceListener listener) {
        deviceListeners.add(listener);
    }

    public void removeListener(UpnpDeviceListener listener) {
        deviceListeners.remove(listener);
    }

    /** The root or embedded device with this UDN, or null. */
    public UpnpDevice getDevice(String udn) {
        synchronized (devices) {
            for (UpnpDevice device : devices) {
                UpnpDevice found = device.find(udn);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root devices known now. */
    public List<UpnpDevice> getDevices() {
        synchronized (devices) {
            return new ArrayList<UpnpDevice>(devices);
        }
    }

    // ---- SSDP ----

    /** Handles a NOTIFY (alive/byebye) or a search response received on an SSDP socket. */
    void ssdpReceived(DatagramPacket packet) {
        UpnpHttpServer.Message message;
        try {
            message = UpnpHttpServer.Message.read(
                    new ByteArrayInputStream(packet.getData(), packet.getOffset(), packet.getLength()));
        } catch (Exception e) {
            return;
        }
        if (message == null) {
            return;
        }
        boolean notify = message.startLine.startsWith("NOTIFY");
        if (!notify && !message.startLine.startsWith("HTTP/")) {
            return;
        }
        String usn = message.header("USN");
        if (usn == null) {
            return;
        }
        String udn = usn.contains("::") ? usn.substring(0, usn.indexOf("::")) : usn;
        if (notify && "ssdp:byebye".equalsIgnoreCase(message.header("NTS"))) {
            removeDevice(udn);
            return;
        }
        String location = message.header("LOCATION");
        if (location == null) {
            return;
        }
        long maxAge = 1800;
        String cacheControl = message.header("CACHE-CONTROL");
        if (cacheControl != null && cacheControl.toLowerCase(Locale.US).contains("max-age")) {
            try {
                maxAge = Long.parseLong(cacheControl.substring(cacheControl.indexOf('=') + 1).trim());
            } catch (NumberFormatException e) {
                e.getMessage();
            }
        }
        final long expiresAt = System.currentTimeMillis() + maxAge * 1000;
        synchronized (devices) {
            for (UpnpDevice device : devices) {
                if (device.find(udn) != null || device.location.equals(location)) {
                    device.expiresAt = expiresAt;
                    return;
                }
            }
            if (!pendingLocations.add(location)) {
                return;
            }
        }
        final String deviceLocation = location;
        loader.execute(new Runnable() {
            @Override
            public void run() {
                loadDevice(deviceLocation, expiresAt);
            }
        });
    }

    private void loadDevice(String location, long expiresAt) {
        UpnpDevice device = null;
        try {
            device = UpnpDevice.load(location);
            device.expiresAt = expiresAt;
            synchronized (devices) {
                for (UpnpDevice known : devices) {
                    if (known.udn.equalsIgnoreCase(device.udn)) {
                        known.expiresAt = expiresAt;
                        device = null;
                        break;
                    }
                }
                if (device != null) {
                    devices.add(device);
                }
            }
        } catch (Exception e) {
            device = null;
        } finally {
            synchronized (devices) {
                pendingLocations.remove(location);
            }
        }
        if (device != null) {
            for (UpnpDeviceListener listener : deviceListeners) {
                listener.deviceAdded(device);
            }
        }
    }

    private void removeDevice(String udn) {
        UpnpDevice removed = null;
        synchronized (devices) {
            for (UpnpDevice device : devices) {
                if (device.udn.equalsIgnoreCase(udn)) {
                    removed = device;
                    devices.remove(device);
                    break;
                }
            }
        }
        if (removed != null) {
            for (UpnpDeviceListener listener : deviceListeners) {
                listener.deviceRemoved(removed);
            }
        }
    }

    /** Drops the devices whose last announcement's max-age has run out. */
    void removeExpiredDevices() {
        long now = System.currentTimeMillis();
        for (UpnpDevice device : getDevices()) {
            if (device.expiresAt < now) {
                removeDevice(device.udn);
            }
        }
    }

    // ---- GENA ----

    /** Subscribes to the service's events; the device posts them to this control point's HTTP server. */
    public boolean subscribe(RemoteService service, long timeout) {
        synchronized (this) {
            subscribing++;
        }
        try {
            URL url = new URL(service.eventSubUrl);
            Map<String, String> headers = new LinkedHashMap<String, String>();
            headers.put("CALLBACK", "<http://" + callbackAddress(url) + "/evt>");
            headers.put("NT", "upnp:event");
            headers.put("TIMEOUT", "Second-" + timeout);
            UpnpHttpServer.Message response = UpnpHttpServer.request("SUBSCRIBE", url, headers, null);
            String sid = response.header("SID");
            if (response.status() != 200 || sid == null) {
                return false;
            }
            service.timeout = parseTimeout(response.header("TIMEOUT"), timeout);
            service.renewedAt = System.currentTimeMillis();
            service.sid = sid;
            if (!subscribed.contains(service)) {
                subscribed.add(service);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            synchronized (this) {
                subscribing--;
            }
        }
    }

    public static boolean renewSubscription(RemoteService service, String sid, long timeout) {
        if (sid == null) {
            return false;
        }
        try {
            Map<String, String> headers = new LinkedHashMap<String, String>();
            headers.put("SID", sid);
            headers.put("TIMEOUT", "Second-" + timeout);
            UpnpHttpServer.Message response = UpnpHttpServer.request("SUBSCRIBE", new URL(service.eventSubUrl), headers, null);
            if (response.status() != 200) {
                return false;
            }
            service.timeout = parseTimeout(response.header("TIMEOUT"), timeout);
            service.renewedAt = System.currentTimeMillis();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean unsubscribe(RemoteService service) {
        String sid = service.sid;
        if (sid == null) {
            return false;
        }
        service.sid = null;
        try {
            Map<String, String> headers = new LinkedHashMap<String, String>();
            headers.put("SID", sid);
            return UpnpHttpServer.request("UNSUBSCRIBE", new URL(service.eventSubUrl), headers, null).status() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /** Renews the subscriptions of which more than half the granted time has passed. */
    void renewSubscriptions() {
        long now = System.currentTimeMillis();
        for (RemoteService service : subscribed) {
            if (service.sid == null) {
                subscribed.remove(service);
            } else if (now - service.renewedAt > service.timeout * 500) {
                renewSubscription(service, service.sid, service.timeout);
            }
        }
    }

    void unsubscribeAll() {
        for (RemoteService service : subscribed) {
            unsubscribe(service);
        }
        subscribed.clear();
    }

    private static long parseTimeout(String header, long requested) {
        if (header != null && header.toLowerCase(Locale.US).startsWith("second-")) {
            try {
                return Long.parseLong(header.substring(7).trim());
            } catch (NumberFormatException e) {
                return requested;
            }
        }
        return requested;
    }

    /** host:port of this control point's HTTP server on the address that reaches the device. */
    private String callbackAddress(URL device) throws Exception {
        InetAddress local;
        DatagramSocket probe = new DatagramSocket();
        try {
            probe.connect(new InetSocketAddress(device.getHost(), 1));
            local = probe.getLocalAddress();
        } finally {
            probe.close();
        }
        UpnpHttpServer chosen = null;
        for (UpnpHttpServer server : new ArrayList<UpnpHttpServer>(servers)) {
            if (chosen == null || server.serverSocket.getInetAddress().equals(local)) {
                chosen = server;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException("No HTTP server for events");
        }
        InetAddress address = chosen.serverSocket.getInetAddress();
        String host = address.isAnyLocalAddress() ? local.getHostAddress() : address.getHostAddress();
        return host + ":" + chosen.serverSocket.getLocalPort();
    }

    /** Handles an event NOTIFY; true when its SID belongs to a subscription of this control point. */
    boolean httpRequestReceived(UpnpHttpServer.Message request) {
        String sid = request.header("SID");
        if (!"NOTIFY".equals(request.method()) || sid == null) {
            return false;
        }
        RemoteService service = serviceOf(sid);
        // The first event can arrive before the SUBSCRIBE response has been read.
        for (int i = 0; service == null && i < 60 && isSubscribing(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
            service = serviceOf(sid);
        }
        if (service == null) {
            return false;
        }
        long seq = 0;
        try {
            seq = Long.parseLong(request.header("SEQ").trim());
        } catch (Exception e) {
            e.getMessage();
        }
        XmlNode propertySet;
        try {
            propertySet = UpnpSettings.getParser().parse(request.body);
        } catch (Exception e) {
            return false;
        }
        for (XmlNode property : propertySet.children) {
            for (XmlNode variable : property.children) {
                service.setStateValue(variable.name, variable.text);
                for (EventListener listener : subscriptions) {
                    listener.onEvent(sid, seq, variable.name, variable.text);
                }
            }
        }
        return true;
    }

    private synchronized boolean isSubscribing() {
        return subscribing > 0;
    }

    private RemoteService serviceOf(String sid) {
        for (RemoteService service : subscribed) {
            if (sid.equals(service.sid)) {
                return service;
            }
        }
        return null;
    }
}
