// Stand-in written for this app for the SHOUTcast directory (api.shoutcast.com and yp.shoutcast.com),
// for runs and tests: a small HTTP server on the JDK, on 127.0.0.1, answering from a station list it
// holds. Point the app at it with -Dshoutcast.address=127.0.0.1:<port>.
// Serves /legacy/Top500, /legacy/stationsearch, /genre/primary, /genre/secondary,
// /station/randomstations, /station/advancedsearch, /station/nowplaying and the tune-in
// /sbin/tunein-station.pls, in the XML that na.remote.server.plugin.internet.shoutcast.client.response reads.
// A station's genre is "Primary" or "Primary/Secondary"; genre ids count up from 1 in order of
// first appearance, primaries first.
// Usage: java -cp <classes> unnamed.ShoutcastStandIn <station list file> <port>; the file holds one
// station a line: id, name, genre, bitrate, listeners, stream URL and, if any, the current title,
// separated by tabs.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the directory calls from the fixed station list it was given. Each connection gets its
 * own thread, which reads only the request line, builds the whole reply as one string and closes
 * the socket after sending it with its Content-Length.
 */
public final class ShoutcastStandIn {
    public static final String TUNEIN_BASE = "/sbin/tunein-station.pls";

    /** One station of the directory. */
    public static final class Station {
        public final int id;
        public final String name;
        public final String genre;
        public final int bitrate;
        public final int listeners;
        public final String streamUrl;
        public String mimeType = "audio/mpeg";
        public String currentTitle = "";

        public Station(int id, String name, String genre, int bitrate, int listeners, String streamUrl) {
            this.id = id;
            this.name = name;
            this.genre = genre;
            this.bitrate = bitrate;
            this.listeners = listeners;
            this.streamUrl = streamUrl;
        }

        public Station currentTitle(String title) {
            this.currentTitle = title;
            return this;
        }

        String primaryGenre() {
            int slash = genre.indexOf('/');
            return slash < 0 ? genre : genre.substring(0, slash);
        }

        String secondaryGenre() {
            int slash = genre.indexOf('/');
            return slash < 0 ? null : genre.substring(slash + 1);
        }

        String shownGenre() {
            String secondary = secondaryGenre();
            return secondary == null ? genre : secondary;
        }
    }

    private static final class Genre {
        final int id;
        final String name;
        final int parentId;
        final List<Genre> children = new ArrayList<Genre>();

        Genre(int id, String name, int parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    private final List<Station> stations;
    private final Map<String, Genre> primaries = new LinkedHashMap<String, Genre>();
    private final Map<String, Genre> secondaries = new LinkedHashMap<String, Genre>();
    private final Map<Integer, Genre> genresById = new HashMap<Integer, Genre>();
    private final java.util.Random random = new java.util.Random();
    private ServerSocket serverSocket;
    private Thread acceptThread;

    public ShoutcastStandIn(List<Station> stations) {
        this.stations = new ArrayList<Station>(stations);
        int nextId = 1;
        for (Station s : this.stations) {
            if (!primaries.containsKey(s.primaryGenre())) {
                Genre g = new Genre(nextId++, s.primaryGenre(), 0);
                primaries.put(g.name, g);
                genresById.put(g.id, g);
            }
        }
        for (Station s : this.stations) {
            String secondary = s.secondaryGenre();
            if (secondary != null && !secondaries.containsKey(s.genre)) {
                Genre parent = primaries.get(s.primaryGenre());
                Genre g = new Genre(nextId++, secondary, parent.id);
                secondaries.put(s.genre, g);
                genresById.put(g.id, g);
                parent.children.add(g);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: ShoutcastStandIn <station list file> <port>");
            System.exit(2);
        }
        List<Station> stations = new ArrayList<Station>();
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(args[0]), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length >= 6) {
                stations.add(new Station(Integer.parseInt(f[0].trim()), f[1], f[2], Integer.parseInt(f[3].trim()),
                        Integer.parseInt(f[4].trim()), f[5]).currentTitle(f.length > 6 ? f[6] : ""));
            }
        }
        ShoutcastStandIn directory = new ShoutcastStandIn(stations).start(Integer.parseInt(args[1]));
        System.out.println("SHOUTcast directory of " + stations.size() + " stations at " + directory.getAddress());
        Thread.sleep(Long.MAX_VALUE);
    }

    /** The id the directory gives a genre: "Rock" or "Rock/Classic Rock"; -1 when there is none. */
    public int genreId(String genre) {
        Genre g = genre.indexOf('/') < 0 ? primaries.get(genre) : secondaries.get(genre);
        return g == null ? -1 : g.id;
    }

    /** Starts serving on 127.0.0.1 at the port (0 picks a free one); returns this. */
    public ShoutcastStandIn start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "ShoutcastStandIn");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** host:port, the value for -Dshoutcast.address. */
    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            if (acceptThread != null) {
                acceptThread.join(2000);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread worker = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }, "ShoutcastStandIn-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            int status = 200;
            String contentType = "text/xml;charset=UTF-8";
            String body;
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || !"GET".equals(parts[0])) {
                status = 405;
                contentType = "text/plain";
                body = "Method not allowed";
            } else {
                String target = parts[1];
                int q = target.indexOf('?');
                String path = q < 0 ? target : target.substring(0, q);
                Map<String, String> params = parseQuery(q < 0 ? "" : target.substring(q + 1));
                if (TUNEIN_BASE.equals(path)) {
                    Station s = findStation(params.get("id"));
                    if (s == null) {
                        status = 404;
                        contentType = "text/plain";
                        body = "No such station";
                    } else {
                        contentType = "audio/x-scpls";
                        body = "[playlist]\nnumberofentries=1\nFile1=" + s.streamUrl + "\nTitle1=" + s.name
                                + "\nLength1=-1\nVersion=2\n";
                    }
                } else {
                    // Every answer here is XML, whatever the f parameter asks for; the public
                    // SHOUTcast API can also answer in JSON or RSS when f selects that format.
                    body = answer(path, params);
                    if (body == null) {
                        status = 404;
                        body = statusResponse(404, "Not found");
                    }
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            String head = "HTTP/1.0 " + status + " " + (status == 200 ? "OK" : status == 404 ? "Not Found" : "Error") + "\r\n"
                    + "Content-Type: " + contentType + "\r\n"
                    + "Content-Length: " + bytes.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException ignored) {
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The XML for an API path, or null for an unknown path. */
    private String answer(String path, Map<String, String> params) {
        boolean legacy = path.startsWith("/legacy/");
        // Any non-empty k is accepted here. The public SHOUTcast API checks the developer key and
        // rejects one it did not issue.
        if (!params.containsKey("k") || params.get("k").isEmpty()) {
            // the directory refuses a call without a developer key
            return statusResponse(400, "Developer ID is required");
        }
        if ("/legacy/Top500".equals(path)) {
            List<Station> list = new ArrayList<Station>(stations);
            Collections.sort(list, BY_LISTENERS);
            return stationList(limit(list, params, 500));
        } else if ("/legacy/stationsearch".equals(path)) {
            String search = lower(params.get("search"));
            List<Station> list = new ArrayList<Station>();
            for (Station s : stations) {
                if (!search.isEmpty() && (lower(s.name).contains(search) || lower(s.genre).contains(search))) {
                    list.add(s);
                }
            }
            Collections.sort(list, BY_LISTENERS);
            return stationList(limit(list, params, Integer.MAX_VALUE));
        } else if (legacy) {
            return null;
        } else if ("/genre/primary".equals(path)) {
            return dataResponse(genreList(new ArrayList<Genre>(primaries.values())));
        } else if ("/genre/secondary".equals(path)) {
            Genre parent = genresById.get(parseInt(params.get("parentid")));
            List<Genre> children = parent == null ? Collections.<Genre>emptyList() : parent.children;
            return dataResponse(genreList(children));
        } else if ("/station/randomstations".equals(path)) {
            List<Station> list = new ArrayList<Station>(stations);
            synchronized (random) {
                Collections.shuffle(list, random);
            }
            return dataResponse(stationList(limit(list, params, Integer.MAX_VALUE)));
        } else if ("/station/advancedsearch".equals(path)) {
            Genre genre = genresById.get(parseInt(params.get("genre_id")));
            List<Station> list = new ArrayList<Station>();
            for (Station s : stations) {
                if (genre != null && (genre.parentId == 0 ? s.primaryGenre().equals(genre.name)
                        : genre == secondaries.get(s.genre))) {
                    list.add(s);
                }
            }
            Collections.sort(list, BY_LISTENERS);
            return dataResponse(stationList(limit(list, params, Integer.MAX_VALUE)));
        } else if ("/station/nowplaying".equals(path)) {
            String ct = lower(params.get("ct"));
            List<Station> list = new ArrayList<Station>();
            for (Station s : stations) {
                if (!ct.isEmpty() && lower(s.currentTitle).contains(ct)) {
                    list.add(s);
                }
            }
            Collections.sort(list, BY_LISTENERS);
            return dataResponse(stationList(limit(list, params, Integer.MAX_VALUE)));
        }
        return null;
    }

    private static final Comparator<Station> BY_LISTENERS = new Comparator<Station>() {
        @Override
        public int compare(Station a, Station b) {
            return b.listeners < a.listeners ? -1 : b.listeners == a.listeners ? 0 : 1;
        }
    };

    private Station findStation(String id) {
        for (Station s : stations) {
            if (String.valueOf(s.id).equals(id)) {
                return s;
            }
        }
        return null;
    }

    private static List<Station> limit(List<Station> list, Map<String, String> params, int max) {
        int limit = max;
        String value = params.get("limit");
        if (value != null) {
            // "limit=N" or "limit=offset,N"
            String[] split = value.split(",");
            int offset = split.length > 1 ? Math.max(0, parseInt(split[0])) : 0;
            limit = Math.min(max, Math.max(0, parseInt(split[split.length - 1])));
            list = list.subList(Math.min(offset, list.size()), list.size());
        }
        return list.subList(0, Math.min(limit, list.size()));
    }

    private static String stationList(List<Station> list) {
        // The .m3u and .xspf bases are advertised, but serve answers only the .pls path. A request
        // to either of those bases goes on to answer instead, which gives a 404 when a key is sent
        // and a 400 status document without one, so it never yields a playlist.
        StringBuilder sb = new StringBuilder("<stationlist><tunein base=\"" + TUNEIN_BASE
                + "\" base-m3u=\"/sbin/tunein-station.m3u\" base-xspf=\"/sbin/tunein-station.xspf\"/>");
        for (Station s : list) {
            sb.append("<station name=\"").append(esc(s.name))
                    .append("\" mt=\"").append(esc(s.mimeType))
                    .append("\" id=\"").append(s.id)
                    .append("\" br=\"").append(s.bitrate)
                    .append("\" genre=\"").append(esc(s.shownGenre()))
                    .append("\" ct=\"").append(esc(s.currentTitle))
                    .append("\" lc=\"").append(s.listeners).append("\"/>");
        }
        return sb.append("</stationlist>").toString();
    }

    private static String genreList(List<Genre> genres) {
        StringBuilder sb = new StringBuilder("<genrelist>");
        for (Genre g : genres) {
            sb.append("<genre name=\"").append(esc(g.name))
                    .append("\" id=\"").append(g.id)
                    .append("\" parentid=\"").append(g.parentId)
                    .append("\" haschildren=\"").append(!g.children.isEmpty()).append("\"/>");
        }
        return sb.append("</genrelist>").toString();
    }

    private static String dataResponse(String data) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><statusCode>200</statusCode>"
                + "<statusText>Ok</statusText><data>" + data + "</data></response>";
    }

    private static String statusResponse(int code, String text) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><statusCode>" + code
                + "</statusCode><statusText>" + esc(text) + "</statusText></response>";
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
        }
        return params;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    private static String esc(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
