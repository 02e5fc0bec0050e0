// Stand-in written for this app for the UPnP control-point library: the control point's small HTTP
// server (a plain ServerSocket) that receives GENA event NOTIFY requests, and the HTTP/1.1 client
// code the stack uses for descriptions, SOAP and GENA requests.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UpnpHttpServer implements Runnable {
    static final int CONNECT_TIMEOUT = 5000;
    static final int READ_TIMEOUT = 30000;

    public ServerSocket serverSocket;
    public Thread thread;
    public final List<UpnpRegistry> listeners = new ArrayList<UpnpRegistry>();

    public boolean open(String host, int port) {
        try {
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(InetAddress.getByName(host), port));
            return true;
        } catch (IOException e) {
            close();
            return false;
        }
    }

    public void close() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            e.getMessage();
        }
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void run() {
        ServerSocket socket = serverSocket;
        while (socket != null && !socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                }, "UpnpHttpServer client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            client.setSoTimeout(READ_TIMEOUT);
            Message request = Message.read(client.getInputStream());
            boolean ok = false;
            if (request != null) {
                for (UpnpRegistry listener : new ArrayList<UpnpRegistry>(listeners)) {
                    ok |= listener.httpRequestReceived(request);
                }
            }
            String status = ok ? "200 OK" : "412 Precondition Failed";
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes("ISO-8859-1"));
            out.flush();
        } catch (IOException e) {
            e.getMessage();
        } finally {
            try {
                client.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /** One HTTP request or response: start line, headers (names in lower case) and body. */
    static final class Message {
        String startLine;
        final Map<String, String> headers = new LinkedHashMap<String, String>();
        byte[] body = new byte[0];
        /** Local address of the connection a client request went out on. */
        String localAddress;

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.US));
        }

        String method() {
            return startLine.split(" ")[0];
        }

        int status() {
            String[] parts = startLine.split(" ");
            return parts.length > 1 ? Integer.parseInt(parts[1].trim()) : -1;
        }

        String bodyText() {
            try {
                return new String(body, "UTF-8");
            } catch (IOException e) {
                return "";
            }
        }

        static Message read(InputStream in) throws IOException {
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return null;
            }
            Message message = new Message();
            message.startLine = line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    message.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US),
                            line.substring(colon + 1).trim());
                }
            }
            String length = message.header("Content-Length");
            if ("chunked".equalsIgnoreCase(message.header("Transfer-Encoding"))) {
                message.body = readChunked(in);
            } else if (length != null) {
                message.body = readFully(in, Integer.parseInt(length.trim()));
            } else if (!message.startLine.startsWith("HTTP/")) {
                message.body = new byte[0];
            } else {
                message.body = readFully(in, -1);
            }
            return message;
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    buffer.write(c);
                }
            }
            if (c == -1 && buffer.size() == 0) {
                return null;
            }
            return buffer.toString("ISO-8859-1");
        }

        private static byte[] readFully(InputStream in, int length) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int remaining = length;
            while (length < 0 || remaining > 0) {
                int n = in.read(chunk, 0, length < 0 ? chunk.length : Math.min(chunk.length, remaining));
                if (n < 0) {
                    break;
                }
                buffer.write(chunk, 0, n);
                remaining -= n;
            }
            return buffer.toByteArray();
        }

        private static byte[] readChunked(InputStream in) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    break;
                }
                int semicolon = sizeLine.indexOf(';');
                int size = Integer.parseInt((semicolon < 0 ? sizeLine : sizeLine.substring(0, semicolon)).trim(), 16);
                if (size == 0) {
                    String trailer;
                    while ((trailer = readLine(in)) != null && !trailer.isEmpty()) {
                        trailer.length();
                    }
                    break;
                }
                buffer.write(readFully(in, size));
                readLine(in);
            }
            return buffer.toByteArray();
        }
    }

    /** Sends one request with Connection: close and reads the whole response. */
    static Message request(String method, URL url, Map<String, String> headers, byte[] body) throws IOException {
        int port = url.getPort() < 0 ? url.getDefaultPort() : url.getPort();
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(url.getHost(), port), CONNECT_TIMEOUT);
            socket.setSoTimeout(READ_TIMEOUT);
            String path = url.getFile().isEmpty() ? "/" : url.getFile();
            StringBuilder head = new StringBuilder();
            head.append(method).append(' ').append(path).append(" HTTP/1.1\r\n");
            head.append("HOST: ").append(url.getHost()).append(':').append(port).append("\r\n");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
                }
            }
            if (body != null) {
                head.append("Content-Length: ").append(body.length).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes("ISO-8859-1"));
            if (body != null) {
                out.write(body);
            }
            out.flush();
            Message response = Message.read(socket.getInputStream());
            if (response == null) {
                throw new IOException("Empty response from " + url);
            }
            response.localAddress = socket.getLocalAddress().getHostAddress();
            return response;
        } finally {
            socket.close();
        }
    }
}
