// Stand-in for a UPnP device (the base of MediaServerStandIn and MediaRendererStandIn), for runs and
// tests on this machine, on the JDK: an HTTP server (plain ServerSocket) that serves the device and
// service descriptions, icons, SOAP control and GENA SUBSCRIBE/renew/UNSUBSCRIBE with event NOTIFYs
// to the subscribers' callbacks, and an SSDP socket that answers M-SEARCH and sends NOTIFY
// alive/byebye. It binds to the address set by -Dupnp.address (UpnpSettings), 127.0.0.1 when unset;
// on a loopback address it answers only searches from loopback and multicasts only on loopback.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Opening starts two background threads and a timer: an HTTP accept thread that gives each
 * connection its own thread, and, when the bound address has a network interface, an SSDP thread
 * that passes each datagram to searchReceived, whose answers go out later on the timer. Every HTTP
 * connection carries exactly one request: handle reads it, routes it by method and path to get,
 * control, subscribe or unsubscribe, and then closes the socket. Subclasses supply the services,
 * the action results and the initial evented values, and call fireEvent when a value changes. Each
 * event NOTIFY is queued on one single-thread executor, so NOTIFYs go out in the order they were
 * queued. stop sends byebye and shuts all of this down, and a later open starts it fresh.
 */
public abstract class UpnpDeviceStandIn {
    static final int MAX_AGE = 1800;
    static final String SERVER = "Java/1.8 UPnP/1.0 UpnpStandIn/1.0";
    static final String EVENT_NS = "urn:schemas-upnp-org:event-1-0";

    /** A UPnP error answered as a SOAP fault. */
    static final class Fault extends Exception {
        final int code;

        Fault(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    /** A service of the device: its type, id, SCPD and URLs under /name/. */
    static final class ServiceSpec {
        final String name;
        final String type;
        final StringBuilder actions = new StringBuilder();
        final StringBuilder variables = new StringBuilder();

        ServiceSpec(String name) {
            this.name = name;
            this.type = "urn:schemas-upnp-org:service:" + name + ":1";
        }

        /** Arguments as "in:Name:RelatedStateVariable" or "out:...", inputs in the standard order. */
        ServiceSpec action(String actionName, String... arguments) {
            actions.append("<action><name>").append(actionName).append("</name><argumentList>");
            for (String argument : arguments) {
                String[] parts = argument.split(":");
                actions.append("<argument><name>").append(parts[1]).append("</name><direction>")
                        .append(parts[0]).append("</direction><relatedStateVariable>").append(parts[2])
                        .append("</relatedStateVariable></argument>");
            }
            actions.append("</argumentList></action>");
            return this;
        }

        ServiceSpec variable(String variableName, String dataType, boolean evented, String... allowedValues) {
            variables.append("<stateVariable sendEvents=\"").append(evented ? "yes" : "no").append("\"><name>")
                    .append(variableName).append("</name><dataType>").append(dataType).append("</dataType>");
            if (allowedValues.length > 0) {
                variables.append("<allowedValueList>");
                for (String value : allowedValues) {
                    variables.append("<allowedValue>").append(value).append("</allowedValue>");
                }
                variables.append("</allowedValueList>");
            }
            variables.append("</stateVariable>");
            return this;
        }

        ServiceSpec range(String variableName, String dataType, int minimum, int maximum, int step) {
            variables.append("<stateVariable sendEvents=\"no\"><name>").append(variableName).append("</name><dataType>")
                    .append(dataType).append("</dataType><allowedValueRange><minimum>").append(minimum)
                    .append("</minimum><maximum>").append(maximum).append("</maximum><step>").append(step)
                    .append("</step></allowedValueRange></stateVariable>");
            return this;
        }

        String scpd() {
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">"
                    + "<specVersion><major>1</major><minor>0</minor></specVersion><actionList>" + actions
                    + "</actionList><serviceStateTable>" + variables + "</serviceStateTable></scpd>";
        }
    }

    /** A GENA subscription. */
    static final class Subscription {
        final String sid = "uuid:" + UUID.randomUUID();
        final ServiceSpec service;
        final List<String> callbacks = new ArrayList<String>();
        volatile long expiresAt;
        long seq;

        Subscription(ServiceSpec service) {
            this.service = service;
        }
    }

    /** File extensions the stand-ins know, with their MIME types (audio, video, image, playlist). */
    static final Map<String, String> MIME_TYPES = new LinkedHashMap<String, String>();

    static {
        String[] types = {
                "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "flac", "audio/flac", "ogg", "audio/ogg",
                "oga", "audio/ogg", "opus", "audio/ogg", "wav", "audio/wav", "wma", "audio/x-ms-wma",
                "mp4", "video/mp4", "m4v", "video/mp4", "mkv", "video/x-matroska", "avi", "video/x-msvideo",
                "mov", "video/quicktime", "webm", "video/webm", "mpg", "video/mpeg", "mpeg", "video/mpeg",
                "ts", "video/mp2t", "3gp", "video/3gpp", "wmv", "video/x-ms-wmv",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif", "bmp", "image/bmp",
                "webp", "image/webp", "m3u", "audio/x-mpegurl", "pls", "audio/x-scpls"};
        for (int i = 0; i < types.length; i += 2) {
            MIME_TYPES.put(types[i], types[i + 1]);
        }
    }

    /** http-get:*:mime:* for every audio, video and image MIME type, comma-separated. */
    static String protocolInfoList() {
        Set<String> mimeTypes = new LinkedHashSet<String>();
        for (String mimeType : MIME_TYPES.values()) {
            if (mimeType.startsWith("audio/") && !mimeType.contains("url") && !mimeType.contains("scpls")
                    || mimeType.startsWith("video/") || mimeType.startsWith("image/")) {
                mimeTypes.add("http-get:*:" + mimeType + ":*");
            }
        }
        StringBuilder list = new StringBuilder();
        for (String protocolInfo : mimeTypes) {
            list.append(list.length() == 0 ? "" : ",").append(protocolInfo);
        }
        return list.toString();
    }

    /** The standard ConnectionManager:1 service. */
    static ServiceSpec connectionManager() {
        return new ServiceSpec("ConnectionManager")
                .action("GetProtocolInfo", "out:Source:SourceProtocolInfo", "out:Sink:SinkProtocolInfo")
                .action("GetCurrentConnectionIDs", "out:ConnectionIDs:CurrentConnectionIDs")
                .action("GetCurrentConnectionInfo", "in:ConnectionID:A_ARG_TYPE_ConnectionID",
                        "out:RcsID:A_ARG_TYPE_RcsID", "out:AVTransportID:A_ARG_TYPE_AVTransportID",
                        "out:ProtocolInfo:A_ARG_TYPE_ProtocolInfo", "out:PeerConnectionManager:A_ARG_TYPE_ConnectionManager",
                        "out:PeerConnectionID:A_ARG_TYPE_ConnectionID", "out:Direction:A_ARG_TYPE_Direction",
                        "out:Status:A_ARG_TYPE_ConnectionStatus")
                .variable("SourceProtocolInfo", "string", true)
                .variable("SinkProtocolInfo", "string", true)
                .variable("CurrentConnectionIDs", "string", true)
                .variable("A_ARG_TYPE_ConnectionStatus", "string", false,
                        "OK", "ContentFormatMismatch", "InsufficientBandwidth", "UnreliableChannel", "Unknown")
                .variable("A_ARG_TYPE_ConnectionManager", "string", false)
                .variable("A_ARG_TYPE_Direction", "string", false, "Input", "Output")
                .variable("A_ARG_TYPE_ProtocolInfo", "string", false)
                .variable("A_ARG_TYPE_ConnectionID", "i4", false)
                .variable("A_ARG_TYPE_AVTransportID", "i4", false)
                .variable("A_ARG_TYPE_RcsID", "i4", false);
    }

    /** Answers the ConnectionManager actions of a device with the one connection 0. */
    static String connectionManagerAction(String action, Map<String, String> arguments, String source, String sink,
            boolean renderer) throws Fault {
        if ("GetProtocolInfo".equals(action)) {
            return out("Source", source, "Sink", sink);
        } else if ("GetCurrentConnectionIDs".equals(action)) {
            return out("ConnectionIDs", "0");
        } else if ("GetCurrentConnectionInfo".equals(action)) {
            if (intArgument(arguments, "ConnectionID") != 0) {
                throw new Fault(706, "Invalid connection reference");
            }
            return out("RcsID", renderer ? "0" : "-1", "AVTransportID", renderer ? "0" : "-1", "ProtocolInfo", "",
                    "PeerConnectionManager", "", "PeerConnectionID", "-1", "Direction", renderer ? "Input" : "Output",
                    "Status", "OK");
        }
        throw new Fault(401, "Invalid Action");
    }

    /** The initial event of a ConnectionManager. */
    static Map<String, String> connectionManagerState(String source, String sink) {
        Map<String, String> state = new LinkedHashMap<String, String>();
        state.put("SourceProtocolInfo", source);
        state.put("SinkProtocolInfo", sink);
        state.put("CurrentConnectionIDs", "0");
        return state;
    }

    final String friendlyName;
    final String deviceType;
    final String udn;
    final List<ServiceSpec> services = new ArrayList<ServiceSpec>();
    final List<Subscription> subscriptions = new CopyOnWriteArrayList<Subscription>();
    private final Random random = new Random();
    private String address;
    private ServerSocket server;
    private MulticastSocket ssdp;
    private ExecutorService events;
    private ScheduledExecutorService timer;

    UpnpDeviceStandIn(String friendlyName, String deviceType) {
        this.friendlyName = friendlyName;
        this.deviceType = deviceType;
        // The same name and type give the same UDN on every run.
        this.udn = "uuid:" + UUID.nameUUIDFromBytes((deviceType + "/" + friendlyName).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers a SOAP action with the output arguments as XML elements, or throws a Fault. */
    abstract String invoke(ServiceSpec service, String action, Map<String, String> arguments) throws Fault;

    /** The evented variables of a service with their current values, for the initial event. */
    abstract Map<String, String> eventedState(ServiceSpec service);

    /** Serves a GET/HEAD the device itself does not know; false for 404. */
    boolean serve(String path, UpnpHttpServer.Message request, OutputStream out) throws IOException {
        return false;
    }

    /** Called every second while started. */
    void tick() {
    }

    ServiceSpec service(String name) {
        for (ServiceSpec service : services) {
            if (service.name.equals(name)) {
                return service;
            }
        }
        return null;
    }

    // ---- life cycle ----

    /** Opens the HTTP server on an ephemeral port and the SSDP socket, then announces the device. */
    synchronized void open() throws IOException {
        if (server != null) {
            return;
        }
        String configured = UpnpSettings.getAddress();
        address = configured == null ? "127.0.0.1" : configured;
        InetAddress inetAddress = InetAddress.getByName(address);
        server = new ServerSocket();
        try {
            openSockets(inetAddress);
        } catch (IOException e) {
            stop();
            throw e;
        }
    }

    private void openSockets(InetAddress inetAddress) throws IOException {
        server.bind(new InetSocketAddress(inetAddress, 0));
        events = Executors.newSingleThreadExecutor(daemon(friendlyName + " events"));
        timer = Executors.newSingleThreadScheduledExecutor(daemon(friendlyName + " timer"));
        final ServerSocket serving = server;
        Thread accept = daemon(friendlyName + " http").newThread(new Runnable() {
            @Override
            public void run() {
                while (!serving.isClosed()) {
                    final Socket client;
                    try {
                        client = serving.accept();
                    } catch (IOException e) {
                        return;
                    }
                    daemon(friendlyName + " http client").newThread(new Runnable() {
                        @Override
                        public void run() {
                            handle(client);
                        }
                    }).start();
                }
            }
        });
        accept.start();
        NetworkInterface ssdpInterface = NetworkInterface.getByInetAddress(inetAddress);
        if (ssdpInterface != null) {
            ssdp = new MulticastSocket(null);
            ssdp.setReuseAddress(true);
            ssdp.bind(new InetSocketAddress(SsdpNotifier.PORT));
            ssdp.setNetworkInterface(ssdpInterface);
            ssdp.setTimeToLive(inetAddress.isLoopbackAddress() ? 1 : 4);
            ssdp.joinGroup(new InetSocketAddress(InetAddress.getByName(SsdpNotifier.GROUP), SsdpNotifier.PORT), ssdpInterface);
            final MulticastSocket receiving = ssdp;
            daemon(friendlyName + " ssdp").newThread(new Runnable() {
                @Override
                public void run() {
                    byte[] buffer = new byte[8192];
                    while (!receiving.isClosed()) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        try {
                            receiving.receive(packet);
                        } catch (IOException e) {
                            return;
                        }
                        searchReceived(packet);
                    }
                }
            }).start();
            announce("ssdp:alive");
        }
        timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                announce("ssdp:alive");
            }
        }, MAX_AGE / 3, MAX_AGE / 3, TimeUnit.SECONDS);
        timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    tick();
                } catch (RuntimeException e) {
                    e.getMessage();
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /** Sends NOTIFY byebye and closes every socket and thread. */
    public synchronized void stop() {
        if (server == null) {
            return;
        }
        announce("ssdp:byebye");
        try {
            server.close();
        } catch (IOException e) {
            e.getMessage();
        }
        if (ssdp != null) {
            ssdp.close();
        }
        if (events != null) {
            events.shutdownNow();
            timer.shutdownNow();
        }
        subscriptions.clear();
        server = null;
        ssdp = null;
    }

    /** URL of the device description, e.g. http://127.0.0.1:40123/description.xml. */
    public String getLocation() {
        return getBaseUrl() + "/description.xml";
    }

    /** http://address:port of the HTTP server. */
    public String getBaseUrl() {
        ServerSocket serving = server;
        if (serving == null) {
            throw new IllegalStateException("Not started");
        }
        return "http://" + address + ":" + serving.getLocalPort();
    }

    public String getUdn() {
        return udn;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** Live GENA subscriptions. */
    public int getSubscriptionCount() {
        return subscriptions.size();
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    // ---- SSDP ----

    /** NT/ST values of the device, each with its USN. */
    private Map<String, String> targets() {
        Map<String, String> targets = new LinkedHashMap<String, String>();
        targets.put("upnp:rootdevice", udn + "::upnp:rootdevice");
        targets.put(udn, udn);
        targets.put(deviceType, udn + "::" + deviceType);
        for (ServiceSpec service : services) {
            targets.put(service.type, udn + "::" + service.type);
        }
        return targets;
    }

    private void announce(String nts) {
        MulticastSocket socket = ssdp;
        if (socket == null) {
            return;
        }
        for (Map.Entry<String, String> target : targets().entrySet()) {
            StringBuilder text = new StringBuilder("NOTIFY * HTTP/1.1\r\n")
                    .append("HOST: ").append(SsdpNotifier.GROUP).append(':').append(SsdpNotifier.PORT).append("\r\n")
                    .append("NT: ").append(target.getKey()).append("\r\n")
                    .append("NTS: ").append(nts).append("\r\n")
                    .append("USN: ").append(target.getValue()).append("\r\n");
            if ("ssdp:alive".equals(nts)) {
                text.append("CACHE-CONTROL: max-age=").append(MAX_AGE).append("\r\n")
                        .append("LOCATION: ").append(getLocation()).append("\r\n")
                        .append("SERVER: ").append(SERVER).append("\r\n");
            }
            text.append("\r\n");
            byte[] data = text.toString().getBytes(StandardCharsets.ISO_8859_1);
            try {
                socket.send(new DatagramPacket(data, data.length,
                        InetAddress.getByName(SsdpNotifier.GROUP), SsdpNotifier.PORT));
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    private void searchReceived(DatagramPacket packet) {
        final InetSocketAddress sender = (InetSocketAddress) packet.getSocketAddress();
        UpnpHttpServer.Message message;
        try {
            if (InetAddress.getByName(address).isLoopbackAddress() && !sender.getAddress().isLoopbackAddress()) {
                return;
            }
            message = UpnpHttpServer.Message.read(new ByteArrayInputStream(
                    packet.getData(), packet.getOffset(), packet.getLength()));
        } catch (IOException e) {
            return;
        }
        // Only the start line, MAN and ST are checked; MX and HOST are never read. A search with
        // no MX header still gets answered, where a device that follows the UPnP Device
        // Architecture drops it.
        if (message == null || !message.startLine.startsWith("M-SEARCH")
                || !"\"ssdp:discover\"".equals(message.header("MAN")) || message.header("ST") == null) {
            return;
        }
        String st = message.header("ST");
        final List<String> answers = new ArrayList<String>();
        for (Map.Entry<String, String> target : targets().entrySet()) {
            if ("ssdp:all".equals(st) || target.getKey().equalsIgnoreCase(st) || olderVersion(st, target.getKey())) {
                answers.add("HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=" + MAX_AGE + "\r\n"
                        + "DATE: " + httpDate() + "\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: " + getLocation() + "\r\n"
                        + "SERVER: " + SERVER + "\r\n"
                        + "ST: " + ("ssdp:all".equals(st) ? target.getKey() : st) + "\r\n"
                        + "USN: " + ("ssdp:all".equals(st) || target.getKey().equalsIgnoreCase(st)
                        ? target.getValue() : udn + "::" + st) + "\r\n\r\n");
            }
        }
        if (answers.isEmpty()) {
            return;
        }
        // A random delay well within MX (at least 1 s), so that answers of several devices spread out.
        final long delay = random.nextInt(200);
        try {
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    DatagramSocket socket = null;
                    try {
                        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), 0));
                        for (String answer : answers) {
                            byte[] data = answer.getBytes(StandardCharsets.ISO_8859_1);
                            socket.send(new DatagramPacket(data, data.length, sender));
                        }
                    } catch (IOException e) {
                        e.getMessage();
                    } finally {
                        if (socket != null) {
                            socket.close();
                        }
                    }
                }
            }, delay, TimeUnit.MILLISECONDS);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    /** True when st names the same device or service type as ours with a lower version. */
    private static boolean olderVersion(String st, String ours) {
        int colon = ours.lastIndexOf(':');
        if (colon < 0 || !st.startsWith(ours.substring(0, colon + 1)) || !ours.startsWith("urn:")) {
            return false;
        }
        try {
            return Integer.parseInt(st.substring(colon + 1)) <= Integer.parseInt(ours.substring(colon + 1));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    // ---- HTTP ----

    private void handle(Socket client) {
        try {
            client.setSoTimeout(UpnpHttpServer.READ_TIMEOUT);
            UpnpHttpServer.Message request = UpnpHttpServer.Message.read(client.getInputStream());
            if (request == null) {
                return;
            }
            OutputStream out = client.getOutputStream();
            String[] line = request.startLine.split(" ");
            String method = line[0];
            String path = line.length > 1 ? line[1] : "/";
            if (path.contains("?")) {
                path = path.substring(0, path.indexOf('?'));
            }
            if ("GET".equals(method) || "HEAD".equals(method)) {
                get(path, request, out);
            } else if ("POST".equals(method) && path.endsWith("/control")) {
                // The SOAPACTION header is never read. The action is the first element inside
                // Body, so a request whose header names another action, or no action at all, is
                // still carried out.
                control(service(path.substring(1, path.length() - "/control".length())), request, out);
            } else if ("SUBSCRIBE".equals(method) && path.endsWith("/event")) {
                subscribe(service(path.substring(1, path.length() - "/event".length())), request, out);
            } else if ("UNSUBSCRIBE".equals(method) && path.endsWith("/event")) {
                // The service part of the path is not checked, so a SID is removed through any
                // service's /event URL. A renewal is different: it accepts the SID only on the URL
                // of the service it was made for.
                unsubscribe(request, out);
            } else {
                respond(out, 405, "Method Not Allowed", null, null, null);
            }
            out.flush();
        } catch (IOException e) {
            e.getMessage();
        } catch (RuntimeException e) {
            e.getMessage();
        } finally {
            try {
                client.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    static void respond(OutputStream out, int status, String reason, String contentType, Map<String, String> headers,
            byte[] body) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason).append("\r\n")
                .append("SERVER: ").append(SERVER).append("\r\n")
                .append("DATE: ").append(httpDate()).append("\r\n");
        if (contentType != null) {
            head.append("CONTENT-TYPE: ").append(contentType).append("\r\n");
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
        }
        if (headers == null || !headers.containsKey("Content-Length")) {
            head.append("Content-Length: ").append(body == null ? 0 : body.length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (body != null) {
            out.write(body);
        }
    }

    private void get(String path, UpnpHttpServer.Message request, OutputStream out) throws IOException {
        boolean head = "HEAD".equals(request.method());
        String xml = null;
        byte[] png = null;
        if ("/description.xml".equals(path)) {
            xml = description();
        } else if (path.endsWith("/scpd.xml") && service(path.substring(1, path.length() - "/scpd.xml".length())) != null) {
            xml = service(path.substring(1, path.length() - "/scpd.xml".length())).scpd();
        } else if ("/icon48.png".equals(path)) {
            png = icon(48);
        } else if ("/icon120.png".equals(path)) {
            png = icon(120);
        } else if (serve(path, request, out)) {
            return;
        }
        if (xml != null) {
            byte[] body = xml.getBytes(StandardCharsets.UTF_8);
            respond(out, 200, "OK", "text/xml; charset=\"utf-8\"", lengthOf(body), head ? null : body);
        } else if (png != null) {
            respond(out, 200, "OK", "image/png", lengthOf(png), head ? null : png);
        } else {
            respond(out, 404, "Not Found", null, null, null);
        }
    }

    private static Map<String, String> lengthOf(byte[] body) {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("Content-Length", String.valueOf(body.length));
        return headers;
    }

    String description() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n")
                .append("<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>")
                .append("<device><deviceType>").append(deviceType).append("</deviceType>")
                .append("<friendlyName>").append(escape(friendlyName)).append("</friendlyName>")
                .append("<manufacturer>UPnP stand-in</manufacturer><modelName>")
                .append(getClass().getSimpleName()).append("</modelName><modelNumber>1</modelNumber>")
                .append("<UDN>").append(udn).append("</UDN><iconList>");
        for (int size : new int[]{48, 120}) {
            xml.append("<icon><mimetype>image/png</mimetype><width>").append(size).append("</width><height>")
                    .append(size).append("</height><depth>24</depth><url>/icon").append(size).append(".png</url></icon>");
        }
        xml.append("</iconList><serviceList>");
        for (ServiceSpec service : services) {
            xml.append("<service><serviceType>").append(service.type).append("</serviceType>")
                    .append("<serviceId>urn:upnp-org:serviceId:").append(service.name).append("</serviceId>")
                    .append("<SCPDURL>/").append(service.name).append("/scpd.xml</SCPDURL>")
                    .append("<controlURL>/").append(service.name).append("/control</controlURL>")
                    .append("<eventSubURL>/").append(service.name).append("/event</eventSubURL></service>");
        }
        return xml.append("</serviceList></device></root>").toString();
    }

    // ---- SOAP ----

    private void control(ServiceSpec service, UpnpHttpServer.Message request, OutputStream out) throws IOException {
        if (service == null) {
            respond(out, 404, "Not Found", null, null, null);
            return;
        }
        String result;
        String actionName = "";
        int status = 200;
        try {
            XmlNode envelope;
            try {
                envelope = UpnpSettings.getParser().parse(request.body);
            } catch (Exception e) {
                throw new Fault(401, "Invalid Action");
            }
            XmlNode body = envelope.getChild("Body");
            if (body == null || body.children.isEmpty()) {
                throw new Fault(401, "Invalid Action");
            }
            XmlNode action = body.getChildAt(0);
            actionName = action.name;
            Map<String, String> arguments = new LinkedHashMap<String, String>();
            for (XmlNode argument : action.children) {
                arguments.put(argument.name, argument.text);
            }
            result = "<u:" + actionName + "Response xmlns:u=\"" + service.type + "\">"
                    + invoke(service, actionName, arguments) + "</u:" + actionName + "Response>";
        } catch (Fault fault) {
            status = 500;
            result = "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                    + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + fault.code
                    + "</errorCode><errorDescription>" + escape(fault.getMessage())
                    + "</errorDescription></UPnPError></detail></s:Fault>";
        } catch (RuntimeException e) {
            status = 500;
            result = "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                    + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>501</errorCode><errorDescription>"
                    + escape("Action Failed: " + e) + "</errorDescription></UPnPError></detail></s:Fault>";
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + result
                + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("EXT", "");
        respond(out, status, status == 200 ? "OK" : "Internal Server Error", "text/xml; charset=\"utf-8\"", headers, body);
    }

    /** The named input argument; a missing one is 402 Invalid Args. */
    static String argument(Map<String, String> arguments, String name) throws Fault {
        String value = arguments.get(name);
        if (value == null) {
            throw new Fault(402, "Invalid Args: " + name + " missing");
        }
        return value;
    }

    static int intArgument(Map<String, String> arguments, String name) throws Fault {
        try {
            return Integer.parseInt(argument(arguments, name).trim());
        } catch (NumberFormatException e) {
            throw new Fault(402, "Invalid Args: " + name);
        }
    }

    /** Output arguments as elements, values escaped; pairs of name and value. */
    static String out(String... namesAndValues) {
        StringBuilder xml = new StringBuilder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            xml.append('<').append(namesAndValues[i]).append('>').append(escape(namesAndValues[i + 1]))
                    .append("</").append(namesAndValues[i]).append('>');
        }
        return xml.toString();
    }

    static String escape(String text) {
        return ActionInvocation.escape(text == null ? "" : text);
    }

    // ---- GENA ----

    private void subscribe(ServiceSpec service, UpnpHttpServer.Message request, OutputStream out) throws IOException {
        if (service == null) {
            respond(out, 404, "Not Found", null, null, null);
            return;
        }
        String sid = request.header("SID");
        String callback = request.header("CALLBACK");
        String nt = request.header("NT");
        if (sid != null && (callback != null || nt != null)) {
            respond(out, 400, "Bad Request", null, null, null);
            return;
        }
        long timeout = parseTimeout(request.header("TIMEOUT"));
        Subscription subscription = null;
        if (sid != null) {
            for (Subscription known : subscriptions) {
                if (known.sid.equals(sid) && known.service == service && known.expiresAt > System.currentTimeMillis()) {
                    subscription = known;
                }
            }
            if (subscription == null) {
                respond(out, 412, "Precondition Failed", null, null, null);
                return;
            }
        } else {
            if (callback == null || !"upnp:event".equals(nt)) {
                respond(out, 412, "Precondition Failed", null, null, null);
                return;
            }
            subscription = new Subscription(service);
            for (String url : callback.split(">")) {
                url = url.trim();
                if (url.startsWith("<http://")) {
                    subscription.callbacks.add(url.substring(1));
                }
            }
            if (subscription.callbacks.isEmpty()) {
                respond(out, 412, "Precondition Failed", null, null, null);
                return;
            }
        }
        subscription.expiresAt = System.currentTimeMillis() + timeout * 1000;
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("SID", subscription.sid);
        headers.put("TIMEOUT", "Second-" + timeout);
        respond(out, 200, "OK", null, headers, null);
        out.flush();
        if (sid == null) {
            // The initial event goes out after the response, before any later change.
            synchronized (this) {
                subscriptions.add(subscription);
                send(subscription, eventedState(service));
            }
        }
    }

    private static long parseTimeout(String header) {
        if (header != null && header.toLowerCase(Locale.US).startsWith("second-")) {
            try {
                return Math.max(1, Math.min(86400, Long.parseLong(header.substring(7).trim())));
            } catch (NumberFormatException e) {
                // A TIMEOUT of Second-infinite does not parse as a number, so the subscription
                // gets MAX_AGE (1800 s) instead of never expiring. A missing or malformed header
                // gets 1800 s too.
                return MAX_AGE;
            }
        }
        return MAX_AGE;
    }

    private void unsubscribe(UpnpHttpServer.Message request, OutputStream out) throws IOException {
        String sid = request.header("SID");
        if (sid != null && (request.header("CALLBACK") != null || request.header("NT") != null)) {
            respond(out, 400, "Bad Request", null, null, null);
            return;
        }
        for (Subscription subscription : subscriptions) {
            if (subscription.sid.equals(sid)) {
                subscriptions.remove(subscription);
                respond(out, 200, "OK", null, null, null);
                return;
            }
        }
        respond(out, 412, "Precondition Failed", null, null, null);
    }

    /** Sends the variables to every live subscriber of the service; call with this locked. */
    synchronized void fireEvent(ServiceSpec service, Map<String, String> variables) {
        if (variables.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        for (Subscription subscription : subscriptions) {
            if (subscription.expiresAt < now) {
                subscriptions.remove(subscription);
            } else if (subscription.service == service) {
                send(subscription, variables);
            }
        }
    }

    /** Queues one event NOTIFY (in order) to the subscription's first callback that takes it. */
    private void send(final Subscription subscription, Map<String, String> variables) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<e:propertyset xmlns:e=\"")
                .append(EVENT_NS).append("\">");
        for (Map.Entry<String, String> variable : variables.entrySet()) {
            xml.append("<e:property><").append(variable.getKey()).append('>').append(escape(variable.getValue()))
                    .append("</").append(variable.getKey()).append("></e:property>");
        }
        final byte[] body = xml.append("</e:propertyset>").toString().getBytes(StandardCharsets.UTF_8);
        final long seq = subscription.seq;
        // SEQ wraps from 4294967295 to 1.
        subscription.seq = seq == 4294967295L ? 1 : seq + 1;
        ExecutorService queue = events;
        if (queue == null || queue.isShutdown()) {
            return;
        }
        queue.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = new LinkedHashMap<String, String>();
                headers.put("CONTENT-TYPE", "text/xml; charset=\"utf-8\"");
                headers.put("NT", "upnp:event");
                headers.put("NTS", "upnp:propchange");
                headers.put("SID", subscription.sid);
                headers.put("SEQ", String.valueOf(seq));
                for (String callback : subscription.callbacks) {
                    try {
                        UpnpHttpServer.request("NOTIFY", new URL(callback), headers, body);
                        return;
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
            }
        });
    }

    // ---- icons ----

    /** A plain size x size PNG: a coloured square with a white frame. */
    byte[] icon(int size) {
        int colour = deviceType.contains("MediaServer") ? 0x2e7d32 : 0x1565c0;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean frame = x < size / 8 || y < size / 8 || x >= size - size / 8 || y >= size - size / 8;
                int rgb = frame ? 0xffffff : colour;
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        header[2] = (byte) (size >> 8);
        header[3] = (byte) size;
        header[6] = (byte) (size >> 8);
        header[7] = (byte) size;
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        int length = data.length;
        png.write(length >>> 24);
        png.write(length >>> 16 & 0xff);
        png.write(length >>> 8 & 0xff);
        png.write(length & 0xff);
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        png.write(name, 0, 4);
        png.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        long value = crc.getValue();
        png.write((int) (value >>> 24) & 0xff);
        png.write((int) (value >>> 16) & 0xff);
        png.write((int) (value >>> 8) & 0xff);
        png.write((int) value & 0xff);
    }
}
