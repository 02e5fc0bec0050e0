// Stand-in written for this app for the Yandex Disk WebDAV server (webdav.yandex.ru), for runs and
// tests: a small WebDAV server on the JDK alone (ServerSocket, java.nio.file), on 127.0.0.1, serving
// a folder it is given at its root, with HTTP Basic authentication for one user name and password.
// Point the app at it with -Dwebdav.root=<getRootUrl()>.
// Answers PROPFIND (Depth 0 and 1; allprop, propname or named properties), GET, HEAD, MOVE
// (Destination, Overwrite) and DELETE, as RFC 4918 tells, and OPTIONS; one request per connection.
// Usage: java -cp <classes> unnamed.WebDavStandIn <folder> <port> [<user> [<password>]]
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WebDavStandIn {
    private static final String DAV = "DAV:";
    private static final List<String> PROPERTIES = Arrays.asList(
            "creationdate", "displayname", "getcontentlength", "getcontenttype", "getlastmodified", "resourcetype");
    private static final Map<String, String> CONTENT_TYPES = new LinkedHashMap<String, String>();

    static {
        String[] types = {
            "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "flac", "audio/flac", "ogg", "audio/ogg",
            "wav", "audio/x-wav", "wma", "audio/x-ms-wma", "mp4", "video/mp4", "m4v", "video/mp4", "mkv", "video/x-matroska",
            "avi", "video/x-msvideo", "mov", "video/quicktime", "mpg", "video/mpeg", "ts", "video/mp2t", "wmv", "video/x-ms-wmv",
            "webm", "video/webm", "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
            "bmp", "image/bmp", "webp", "image/webp", "txt", "text/plain", "html", "text/html", "xml", "application/xml",
            "pdf", "application/pdf", "m3u", "audio/x-mpegurl", "pls", "audio/x-scpls"};
        for (int i = 0; i < types.length; i += 2) {
            CONTENT_TYPES.put(types[i], types[i + 1]);
        }
    }

    private final Path root;
    private final String authorization;
    private final List<Socket> connections = Collections.synchronizedList(new ArrayList<Socket>());
    private ServerSocket serverSocket;
    private Thread acceptThread;

    public WebDavStandIn(File root, String user, String password) {
        this.root = root.toPath().toAbsolutePath().normalize();
        this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2 || !new File(args[0]).isDirectory()) {
            System.err.println("Usage: WebDavStandIn <folder> <port> [<user> [<password>]]");
            System.exit(2);
        }
        String user = args.length > 2 ? args[2] : "user";
        String password = args.length > 3 ? args[3] : "secret";
        WebDavStandIn server = new WebDavStandIn(new File(args[0]), user, password).start(Integer.parseInt(args[1]));
        System.out.println("WebDAV " + args[0] + " for " + user + ":" + password + " at " + server.getRootUrl());
        Thread.sleep(Long.MAX_VALUE);
    }

    /** Starts serving on 127.0.0.1 at the port (0 picks a free one); returns this. */
    public WebDavStandIn start(int port) throws IOException {
        // Plain HTTP on the loopback address only, whereas webdav.yandex.ru is reached over HTTPS.
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "WebDavStandIn");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** http://127.0.0.1:<port>/, the value for -Dwebdav.root. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            synchronized (connections) {
                for (Socket socket : connections) {
                    socket.close();
                }
            }
            if (acceptThread != null) {
                acceptThread.join(2000);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException closed) {
                return;
            }
            connections.add(socket);
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        serve(socket);
                    } catch (IOException ignored) {
                    } finally {
                        connections.remove(socket);
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }, "WebDavStandIn-conn");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** One request: its method, decoded path, headers (lower-case names) and body. */
    private static final class Request {
        String method;
        String path;
        final Map<String, String> headers = new LinkedHashMap<String, String>();
        byte[] body = new byte[0];

        String header(String name) {
            return headers.get(name);
        }
    }

    /** One response: status, headers and body; sent with Content-Length and Connection: close. */
    private static final class Response {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<String, String>();
        byte[] body = new byte[0];

        Response(int status) {
            this.status = status;
        }

        Response text(String contentType, String text) {
            headers.put("Content-Type", contentType);
            body = text.getBytes(StandardCharsets.UTF_8);
            return this;
        }
    }

    private void serve(Socket socket) throws IOException {
        socket.setSoTimeout(30000);
        InputStream in = new java.io.BufferedInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) {
            return;
        }
        Request request = new Request();
        String[] parts = requestLine.split(" ");
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                request.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        Response response;
        if (parts.length < 3) {
            response = new Response(400).text("text/plain", "Bad request");
        } else {
            request.method = parts[0];
            request.path = pathOf(parts[1]);
            if ("100-continue".equalsIgnoreCase(request.header("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            request.body = readBody(in, request);
            response = handle(request);
        }
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status).append(' ')
                .append(reason(response.status)).append("\r\n");
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("Content-Length: ").append(response.body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(request.method)) {
            out.write(response.body);
        }
        out.flush();
    }

    private Response handle(Request request) throws IOException {
        if (!authorization.equals(request.header("authorization"))) {
            Response response = new Response(401).text("text/plain", "Unauthorized");
            response.headers.put("WWW-Authenticate", "Basic realm=\"WebDAV\"");
            return response;
        }
        Path file = request.path == null ? null : resolve(request.path);
        if (file == null) {
            return new Response(400).text("text/plain", "Bad request");
        }
        String method = request.method;
        if ("OPTIONS".equals(method)) {
            Response response = new Response(200);
            response.headers.put("DAV", "1");
            response.headers.put("Allow", "OPTIONS, GET, HEAD, PROPFIND, MOVE, DELETE");
            return response;
        }
        if ("PROPFIND".equals(method)) {
            return propfind(request, file);
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            return get(file);
        }
        if ("MOVE".equals(method)) {
            return move(request, file);
        }
        if ("DELETE".equals(method)) {
            return delete(file);
        }
        // PUT, MKCOL, COPY and any other method not listed get 405 here, while webdav.yandex.ru
        // takes uploads with PUT, creates folders with MKCOL and copies with COPY.
        Response response = new Response(405).text("text/plain", "Method not allowed");
        response.headers.put("Allow", "OPTIONS, GET, HEAD, PROPFIND, MOVE, DELETE");
        return response;
    }

    private Response propfind(Request request, Path file) throws IOException {
        if (!Files.exists(file)) {
            return new Response(404).text("text/plain", "Not found");
        }
        String depth = request.header("depth");
        if (depth == null || !(depth.equals("0") || depth.equals("1"))) {
            // Depth infinity (also the default) is refused, as RFC 4918 allows.
            return new Response(403).text("application/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<D:error xmlns:D=\"DAV:\"><D:propfind-finite-depth/></D:error>");
        }
        // null names: allprop; an empty list: propname; else the named properties (namespace, local name).
        List<String[]> names = null;
        boolean nameOnly = false;
        if (request.body.length > 0) {
            Element propfind;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                propfind = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request.body)).getDocumentElement();
            } catch (Exception e) {
                return new Response(400).text("text/plain", "Bad PROPFIND body");
            }
            for (Node child = propfind.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && DAV.equals(child.getNamespaceURI())) {
                    if ("propname".equals(child.getLocalName())) {
                        nameOnly = true;
                    } else if ("prop".equals(child.getLocalName())) {
                        names = new ArrayList<String[]>();
                        for (Node prop = child.getFirstChild(); prop != null; prop = prop.getNextSibling()) {
                            if (prop instanceof Element) {
                                names.add(new String[] {prop.getNamespaceURI(), prop.getLocalName()});
                            }
                        }
                    }
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<D:multistatus xmlns:D=\"DAV:\">\n");
        appendResponse(xml, file, names, nameOnly);
        if (depth.equals("1") && Files.isDirectory(file)) {
            List<Path> children = new ArrayList<Path>();
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(file)) {
                for (Path child : stream) {
                    children.add(child);
                }
            }
            Collections.sort(children);
            for (Path child : children) {
                appendResponse(xml, child, names, nameOnly);
            }
        }
        xml.append("</D:multistatus>\n");
        return new Response(207).text("application/xml; charset=utf-8", xml.toString());
    }

    private void appendResponse(StringBuilder xml, Path file, List<String[]> names, boolean nameOnly) throws IOException {
        BasicFileAttributes attributes = Files.readAttributes(file, BasicFileAttributes.class);
        boolean directory = attributes.isDirectory();
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put("creationdate", format("yyyy-MM-dd'T'HH:mm:ss'Z'", attributes.creationTime().toMillis()));
        values.put("displayname", escape(file.equals(root) ? "" : file.getFileName().toString()));
        if (!directory) {
            values.put("getcontentlength", String.valueOf(attributes.size()));
            values.put("getcontenttype", contentType(file));
        }
        values.put("getlastmodified", format("EEE, dd MMM yyyy HH:mm:ss 'GMT'", attributes.lastModifiedTime().toMillis()));
        values.put("resourcetype", directory ? "<D:collection/>" : "");
        xml.append("<D:response><D:href>").append(escape(href(file, directory))).append("</D:href>");
        StringBuilder found = new StringBuilder();
        StringBuilder missing = new StringBuilder();
        if (names == null) {
            for (Map.Entry<String, String> value : values.entrySet()) {
                found.append("<D:").append(value.getKey()).append(nameOnly ? "/>" : ">" + value.getValue() + "</D:" + value.getKey() + ">");
            }
        } else {
            for (String[] name : names) {
                if (DAV.equals(name[0]) && values.containsKey(name[1])) {
                    found.append("<D:").append(name[1]).append('>').append(values.get(name[1])).append("</D:").append(name[1]).append('>');
                } else {
                    String ns = name[0] == null ? "" : escape(name[0]);
                    missing.append("<X:").append(name[1]).append(" xmlns:X=\"").append(ns).append("\"/>");
                }
            }
        }
        if (found.length() > 0 || missing.length() == 0) {
            xml.append("<D:propstat><D:prop>").append(found).append("</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat>");
        }
        if (missing.length() > 0) {
            xml.append("<D:propstat><D:prop>").append(missing).append("</D:prop><D:status>HTTP/1.1 404 Not Found</D:status></D:propstat>");
        }
        xml.append("</D:response>\n");
    }

    private Response get(Path file) throws IOException {
        if (!Files.exists(file)) {
            return new Response(404).text("text/plain", "Not found");
        }
        Response response = new Response(200);
        response.headers.put("Last-Modified", format("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Files.getLastModifiedTime(file).toMillis()));
        if (Files.isDirectory(file)) {
            StringBuilder html = new StringBuilder("<html><body><ul>\n");
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(file)) {
                for (Path child : stream) {
                    html.append("<li><a href=\"").append(escape(href(child, Files.isDirectory(child)))).append("\">")
                            .append(escape(child.getFileName().toString())).append("</a></li>\n");
                }
            }
            return response.text("text/html; charset=utf-8", html.append("</ul></body></html>\n").toString());
        }
        response.headers.put("Content-Type", contentType(file));
        response.body = Files.readAllBytes(file);
        return response;
    }

    private Response move(Request request, Path source) throws IOException {
        String destinationHeader = request.header("destination");
        String destinationPath = destinationHeader == null ? null : pathOf(destinationHeader);
        Path destination = destinationPath == null ? null : resolve(destinationPath);
        if (destination == null) {
            return new Response(400).text("text/plain", "Bad Destination");
        }
        if (!Files.exists(source)) {
            return new Response(404).text("text/plain", "Not found");
        }
        if (source.equals(root) || destination.equals(root) || destination.startsWith(source)) {
            return new Response(403).text("text/plain", "Forbidden");
        }
        if (!Files.isDirectory(destination.getParent())) {
            return new Response(409).text("text/plain", "Conflict: the destination's parent does not exist");
        }
        boolean existed = Files.exists(destination);
        if (existed) {
            if ("F".equalsIgnoreCase(request.header("overwrite"))) {
                return new Response(412).text("text/plain", "Precondition failed: the destination exists");
            }
            deleteTree(destination);
        }
        Files.move(source, destination);
        return existed ? new Response(204) : new Response(201);
    }

    private Response delete(Path file) throws IOException {
        if (!Files.exists(file)) {
            return new Response(404).text("text/plain", "Not found");
        }
        if (file.equals(root)) {
            return new Response(403).text("text/plain", "Forbidden");
        }
        deleteTree(file);
        return new Response(204);
    }

    private static void deleteTree(Path file) throws IOException {
        Files.walkFileTree(file, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path path, BasicFileAttributes attributes) throws IOException {
                Files.delete(path);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException {
                if (e != null) {
                    throw e;
                }
                Files.delete(dir);
                return FileVisitResult.CONTINUE;
            }
        });
    }

    /** The file under the root for a decoded path; null for a path that leaves the root. */
    private Path resolve(String path) {
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        return file.startsWith(root) ? file : null;
    }

    /** The decoded path of a request target or Destination (absolute URI or absolute path); null if malformed. */
    private static String pathOf(String target) {
        try {
            String path = new URI(target).getPath();
            return path == null || !path.startsWith("/") ? null : path;
        } catch (Exception e) {
            return null;
        }
    }

    /** The encoded absolute path of a file under the root; a folder's ends with a slash. */
    private String href(Path file, boolean directory) {
        StringBuilder href = new StringBuilder();
        for (Path segment : root.relativize(file)) {
            if (!segment.toString().isEmpty()) {
                href.append('/').append(encode(segment.toString()));
            }
        }
        return directory || href.length() == 0 ? href.append('/').toString() : href.toString();
    }

    private static String encode(String segment) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : segment.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-._~".indexOf(c) >= 0) {
                encoded.append(c);
            } else {
                encoded.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return encoded.toString();
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : CONTENT_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.US));
        return type != null ? type : "application/octet-stream";
    }

    private static String format(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c < 0 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The body as Content-Length or chunked transfer coding gives it. */
    private static byte[] readBody(InputStream in, Request request) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(request.header("transfer-encoding"))) {
            String size;
            while ((size = readLine(in)) != null) {
                int length = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (length == 0) {
                    while ((size = readLine(in)) != null && !size.isEmpty()) {
                        // trailers are not needed
                    }
                    break;
                }
                copy(in, body, length);
                readLine(in);
            }
        } else if (request.header("content-length") != null) {
            copy(in, body, Long.parseLong(request.header("content-length")));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out, long length) throws IOException {
        byte[] buffer = new byte[8192];
        while (length > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, length));
            if (read < 0) {
                throw new IOException("Body ended early");
            }
            out.write(buffer, 0, read);
            length -= read;
        }
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 207: return "Multi-Status";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            case 412: return "Precondition Failed";
            default: return "Error";
        }
    }
}
