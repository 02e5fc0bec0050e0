// Stand-in for a UPnP media server (MediaServer:1 with ContentDirectory:1 and ConnectionManager:1), for
// runs and tests on this machine, on the JDK. It serves a ContentDirectory over a folder it is given:
// the folder is container "0", its sub-folders are containers (object.container.storageFolder) and its
// files with a known extension are items (audio, video, image, playlist), with a res of protocolInfo
// http-get:*:<mime>:*, the file's size, an audio file's duration where the JDK reads it (WAV, AIFF,
// AU), and a URL under /media/ that this stand-in serves (with Range). A cover.jpg in a folder is the
// upnp:albumArtURI of the folder and of its audio and video items. Object ids are "0" and
// "0/<path relative to the folder>". Hidden files are left out.
// Browse (BrowseMetadata, BrowseDirectChildren, StartingIndex/RequestedCount, SortCriteria on
// dc:title, dc:date, res@size with + or -), Search (=, !=, contains, doesNotContain, derivedfrom,
// startsWith, exists, <, <=, >, >=; and/or; parentheses; "*"), GetSortCapabilities,
// GetSearchCapabilities, GetSystemUpdateID, GetProtocolInfo. Faults: 701 no such object,
// 708 bad search criteria, 709 bad sort criteria, 710 no such container, 402 invalid args.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

public final class MediaServerStandIn extends UpnpDeviceStandIn {
    static final String MEDIA_PATH = "/media/";
    static final String COVER = "cover.jpg";
    static final String SORT_CAPS = "dc:title,dc:date,res@size";
    static final String SEARCH_CAPS = "@id,@parentID,dc:title,dc:date,upnp:class,res@size,res@protocolInfo";

    private final File root;
    private final ServiceSpec contentDirectory;
    private final ServiceSpec connectionManager;
    /**
     * SystemUpdateID stays 1 here for the whole run, even when files are added to or removed from
     * the folder, and it is never evented again. In the ContentDirectory standard a server changes
     * it whenever its content changes, so a control point that caches by this value never sees a
     * change here.
     */
    private final int systemUpdateId = 1;

    public MediaServerStandIn(File root, String friendlyName) {
        super(friendlyName, "urn:schemas-upnp-org:device:MediaServer:1");
        this.root = root.getAbsoluteFile().toPath().normalize().toFile();
        contentDirectory = new ServiceSpec("ContentDirectory")
                .action("GetSearchCapabilities", "out:SearchCaps:SearchCapabilities")
                .action("GetSortCapabilities", "out:SortCaps:SortCapabilities")
                .action("GetSystemUpdateID", "out:Id:SystemUpdateID")
                .action("Browse", "in:ObjectID:A_ARG_TYPE_ObjectID", "in:BrowseFlag:A_ARG_TYPE_BrowseFlag",
                        "in:Filter:A_ARG_TYPE_Filter", "in:StartingIndex:A_ARG_TYPE_Index",
                        "in:RequestedCount:A_ARG_TYPE_Count", "in:SortCriteria:A_ARG_TYPE_SortCriteria",
                        "out:Result:A_ARG_TYPE_Result", "out:NumberReturned:A_ARG_TYPE_Count",
                        "out:TotalMatches:A_ARG_TYPE_Count", "out:UpdateID:A_ARG_TYPE_UpdateID")
                .action("Search", "in:ContainerID:A_ARG_TYPE_ObjectID", "in:SearchCriteria:A_ARG_TYPE_SearchCriteria",
                        "in:Filter:A_ARG_TYPE_Filter", "in:StartingIndex:A_ARG_TYPE_Index",
                        "in:RequestedCount:A_ARG_TYPE_Count", "in:SortCriteria:A_ARG_TYPE_SortCriteria",
                        "out:Result:A_ARG_TYPE_Result", "out:NumberReturned:A_ARG_TYPE_Count",
                        "out:TotalMatches:A_ARG_TYPE_Count", "out:UpdateID:A_ARG_TYPE_UpdateID")
                .variable("SearchCapabilities", "string", false)
                .variable("SortCapabilities", "string", false)
                .variable("SystemUpdateID", "ui4", true)
                .variable("A_ARG_TYPE_ObjectID", "string", false)
                .variable("A_ARG_TYPE_Result", "string", false)
                .variable("A_ARG_TYPE_SearchCriteria", "string", false)
                .variable("A_ARG_TYPE_BrowseFlag", "string", false, "BrowseMetadata", "BrowseDirectChildren")
                .variable("A_ARG_TYPE_Filter", "string", false)
                .variable("A_ARG_TYPE_SortCriteria", "string", false)
                .variable("A_ARG_TYPE_Index", "ui4", false)
                .variable("A_ARG_TYPE_Count", "ui4", false)
                .variable("A_ARG_TYPE_UpdateID", "ui4", false);
        connectionManager = connectionManager();
        services.add(contentDirectory);
        services.add(connectionManager);
    }

    /** Opens the HTTP server and SSDP and announces the server. */
    public MediaServerStandIn start() throws IOException {
        open();
        return this;
    }

    public File getRoot() {
        return root;
    }

    /** The URL this stand-in serves a file of the folder under. */
    public String getUrl(File file) {
        return getBaseUrl() + MEDIA_PATH + encodePath(relativePath(file));
    }

    /** The object id of a file or folder under the root: "0" or "0/a/b.mp3". */
    public String getObjectId(File file) {
        String path = relativePath(file);
        return path.isEmpty() ? "0" : "0/" + path;
    }

    @Override
    String invoke(ServiceSpec service, String action, Map<String, String> arguments) throws Fault {
        if (service == connectionManager) {
            return connectionManagerAction(action, arguments, protocolInfoList(), "", false);
        }
        if ("GetSearchCapabilities".equals(action)) {
            return out("SearchCaps", SEARCH_CAPS);
        } else if ("GetSortCapabilities".equals(action)) {
            return out("SortCaps", SORT_CAPS);
        } else if ("GetSystemUpdateID".equals(action)) {
            return out("Id", String.valueOf(systemUpdateId));
        } else if ("Browse".equals(action)) {
            return browse(arguments);
        } else if ("Search".equals(action)) {
            return search(arguments);
        }
        throw new Fault(401, "Invalid Action");
    }

    @Override
    Map<String, String> eventedState(ServiceSpec service) {
        if (service == connectionManager) {
            return connectionManagerState(protocolInfoList(), "");
        }
        Map<String, String> state = new LinkedHashMap<String, String>();
        state.put("SystemUpdateID", String.valueOf(systemUpdateId));
        return state;
    }

    private String browse(Map<String, String> arguments) throws Fault {
        String objectId = argument(arguments, "ObjectID");
        String flag = argument(arguments, "BrowseFlag");
        // The Filter argument must be present but is otherwise ignored, so every object carries
        // all of its properties. The ContentDirectory standard uses Filter to choose which
        // properties the result returns.
        argument(arguments, "Filter");
        int start = intArgument(arguments, "StartingIndex");
        int count = intArgument(arguments, "RequestedCount");
        Comparator<File> order = sortOrder(argument(arguments, "SortCriteria"));
        File file = fileOf(objectId);
        if (file == null) {
            throw new Fault(701, "No such object");
        }
        List<File> files;
        if ("BrowseMetadata".equals(flag)) {
            if (start != 0) {
                throw new Fault(402, "Invalid Args: StartingIndex");
            }
            files = Collections.singletonList(file);
        } else if ("BrowseDirectChildren".equals(flag)) {
            files = file.isDirectory() ? children(file) : Collections.<File>emptyList();
        } else {
            throw new Fault(402, "Invalid Args: BrowseFlag");
        }
        return page(files, order, start, count);
    }

    private String search(Map<String, String> arguments) throws Fault {
        File container = fileOf(argument(arguments, "ContainerID"));
        SearchCriteria criteria = new SearchCriteria(argument(arguments, "SearchCriteria"));
        // Filter is ignored here too, as in browse.
        argument(arguments, "Filter");
        int start = intArgument(arguments, "StartingIndex");
        int count = intArgument(arguments, "RequestedCount");
        Comparator<File> order = sortOrder(argument(arguments, "SortCriteria"));
        if (container == null || !container.isDirectory()) {
            throw new Fault(710, "No such container");
        }
        List<File> found = new ArrayList<File>();
        search(container, criteria, found);
        return page(found, order, start, count);
    }

    private void search(File container, SearchCriteria criteria, List<File> found) {
        for (File child : children(container)) {
            if (criteria.matches(this, child)) {
                found.add(child);
            }
            if (child.isDirectory()) {
                search(child, criteria, found);
            }
        }
    }

    private String page(List<File> files, Comparator<File> order, int start, int count) throws Fault {
        if (start < 0 || count < 0) {
            throw new Fault(402, "Invalid Args");
        }
        List<File> sorted = new ArrayList<File>(files);
        if (order != null) {
            Collections.sort(sorted, order);
        }
        int from = Math.min(start, sorted.size());
        int to = count == 0 ? sorted.size() : (int) Math.min((long) from + count, sorted.size());
        List<File> returned = sorted.subList(from, to);
        StringBuilder didl = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"")
                .append(" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"")
                .append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
        for (File file : returned) {
            didl.append(didlObject(file));
        }
        didl.append("</DIDL-Lite>");
        return out("Result", didl.toString(), "NumberReturned", String.valueOf(returned.size()),
                "TotalMatches", String.valueOf(sorted.size()), "UpdateID", String.valueOf(systemUpdateId));
    }

    /** Comparator for "+dc:title,-res@size"; null for ""; 709 for a key not in SORT_CAPS. */
    private Comparator<File> sortOrder(String criteria) throws Fault {
        if (criteria.trim().isEmpty()) {
            return null;
        }
        final List<String> keys = new ArrayList<String>();
        for (String key : criteria.split(",")) {
            key = key.trim();
            if (key.length() < 2 || (key.charAt(0) != '+' && key.charAt(0) != '-')
                    || !Arrays.asList(SORT_CAPS.split(",")).contains(key.substring(1))) {
                throw new Fault(709, "Unsupported or invalid sort criteria");
            }
            keys.add(key);
        }
        return new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                for (String key : keys) {
                    int result;
                    String property = key.substring(1);
                    if ("res@size".equals(property)) {
                        result = Long.compare(a.isFile() ? a.length() : -1, b.isFile() ? b.length() : -1);
                    } else {
                        String first = property(a, property);
                        String second = property(b, property);
                        result = String.CASE_INSENSITIVE_ORDER.compare(first, second);
                    }
                    if (result != 0) {
                        return key.charAt(0) == '-' ? -result : result;
                    }
                }
                return 0;
            }
        };
    }

    // ---- the folder ----

    /** The file or folder of an object id, or null when there is none or it is not listed. */
    File fileOf(String objectId) {
        if ("0".equals(objectId)) {
            return root;
        }
        if (!objectId.startsWith("0/")) {
            return null;
        }
        File file = root;
        for (String segment : objectId.substring(2).split("/", -1)) {
            if (segment.isEmpty() || ".".equals(segment) || "..".equals(segment)) {
                return null;
            }
            file = new File(file, segment);
        }
        return file.exists() && listed(file) ? file : null;
    }

    private String relativePath(File file) {
        String rootPath = root.getPath();
        String path = file.getAbsoluteFile().getPath();
        if (path.equals(rootPath)) {
            return "";
        }
        if (!path.startsWith(rootPath + File.separator)) {
            throw new IllegalArgumentException(file + " is not under " + root);
        }
        return path.substring(rootPath.length() + 1).replace(File.separatorChar, '/');
    }

    private static boolean listed(File file) {
        return !file.getName().startsWith(".") && (file.isDirectory() || mimeTypeOf(file) != null);
    }

    static String mimeTypeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.US));
    }

    /** The listed children of a folder: folders first, then by name. */
    private static List<File> children(File folder) {
        List<File> children = new ArrayList<File>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (listed(file)) {
                    children.add(file);
                }
            }
        }
        Collections.sort(children, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                int result = String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName());
                return result != 0 ? result : a.getName().compareTo(b.getName());
            }
        });
        return children;
    }

    String title(File file) {
        if (file.equals(root)) {
            return file.getName().isEmpty() ? friendlyName : file.getName();
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return file.isDirectory() || dot <= 0 ? name : name.substring(0, dot);
    }

    static String upnpClass(File file) {
        if (file.isDirectory()) {
            return "object.container.storageFolder";
        }
        String mimeType = mimeTypeOf(file);
        if (mimeType.equals("audio/x-mpegurl") || mimeType.equals("audio/x-scpls")) {
            return "object.item.playlistItem";
        }
        return mimeType.startsWith("audio/") ? "object.item.audioItem.musicTrack"
                : mimeType.startsWith("video/") ? "object.item.videoItem.movie" : "object.item.imageItem.photo";
    }

    private static String date(File file) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(file.lastModified()));
    }

    /** A property named as in search and sort criteria, "" when the object has none. */
    String property(File file, String name) {
        if ("dc:title".equals(name)) {
            return title(file);
        } else if ("upnp:class".equals(name)) {
            return upnpClass(file);
        } else if ("@id".equals(name)) {
            return getObjectId(file);
        } else if ("@parentID".equals(name)) {
            return file.equals(root) ? "-1" : getObjectId(file.getParentFile());
        } else if ("dc:date".equals(name)) {
            return date(file);
        } else if ("res@size".equals(name)) {
            return file.isFile() ? String.valueOf(file.length()) : "";
        } else if ("res@protocolInfo".equals(name)) {
            return file.isFile() ? "http-get:*:" + mimeTypeOf(file) + ":*" : "";
        }
        return "";
    }

    private String didlObject(File file) {
        String id = escape(getObjectId(file));
        String parentId = escape(property(file, "@parentID"));
        String title = "<dc:title>" + escape(title(file)) + "</dc:title>";
        String upnpClass = "<upnp:class>" + upnpClass(file) + "</upnp:class>";
        File cover = new File(file.isDirectory() ? file : file.getParentFile(), COVER);
        String art = cover.isFile() && (file.isDirectory() || upnpClass.contains("audioItem") || upnpClass.contains("videoItem"))
                ? "<upnp:albumArtURI>" + escape(getUrl(cover)) + "</upnp:albumArtURI>" : "";
        if (file.isDirectory()) {
            return "<container id=\"" + id + "\" parentID=\"" + parentId + "\" restricted=\"1\" searchable=\"1\" childCount=\""
                    + children(file).size() + "\">" + title + upnpClass + art + "</container>";
        }
        return "<item id=\"" + id + "\" parentID=\"" + parentId + "\" restricted=\"1\">" + title
                + "<dc:date>" + date(file) + "</dc:date>" + upnpClass + art
                + "<res protocolInfo=\"http-get:*:" + mimeTypeOf(file) + ":*\" size=\"" + file.length() + "\"" + duration(file) + ">"
                + escape(getUrl(file)) + "</res></item>";
    }

    /** The duration attribute of an audio file whose length the JDK reads (WAV, AIFF, AU). */
    private static String duration(File file) {
        long duration = mimeTypeOf(file).startsWith("audio/") ? durationOf(file) : 0;
        return duration > 0 ? " duration=\"" + MediaRendererStandIn.formatTime(duration) + "\"" : "";
    }

    /** The length of an audio file in milliseconds, where the JDK reads it; else 0 (unknown). */
    static long durationOf(File file) {
        try {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
            return format.getFrameLength() > 0 ? (long) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate()) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String encodePath(String path) {
        StringBuilder encoded = new StringBuilder();
        try {
            for (String segment : path.split("/")) {
                encoded.append(encoded.length() == 0 ? "" : "/")
                        .append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return encoded.toString();
    }

    // ---- HTTP for the files ----

    @Override
    boolean serve(String path, UpnpHttpServer.Message request, OutputStream out) throws IOException {
        if (!path.startsWith(MEDIA_PATH)) {
            return false;
        }
        StringBuilder objectId = new StringBuilder("0");
        try {
            for (String segment : path.substring(MEDIA_PATH.length()).split("/", -1)) {
                objectId.append('/').append(URLDecoder.decode(segment, "UTF-8"));
            }
        } catch (IllegalArgumentException e) {
            return false;
        }
        File file = fileOf(objectId.toString());
        if (file == null || !file.isFile()) {
            return false;
        }
        long length = file.length();
        long first = 0;
        long last = length - 1;
        int status = 200;
        String range = request.header("Range");
        // Only a single range is honoured. A multi-range request, or one not in bytes, gets the
        // whole file with 200, which HTTP allows a server to do.
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String spec = range.substring(6).trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    first = Math.max(0, length - Long.parseLong(spec.substring(1)));
                } else {
                    first = Long.parseLong(spec.substring(0, dash));
                    if (dash < spec.length() - 1) {
                        last = Math.min(last, Long.parseLong(spec.substring(dash + 1)));
                    }
                }
            } catch (RuntimeException e) {
                first = length;
            }
            if (first >= length || first > last) {
                Map<String, String> headers = new LinkedHashMap<String, String>();
                headers.put("Content-Range", "bytes */" + length);
                respond(out, 416, "Requested Range Not Satisfiable", null, headers, null);
                return true;
            }
            status = 206;
        }
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("Accept-Ranges", "bytes");
        headers.put("Content-Length", String.valueOf(last - first + 1));
        if (status == 206) {
            headers.put("Content-Range", "bytes " + first + "-" + last + "/" + length);
        }
        respond(out, status, status == 206 ? "Partial Content" : "OK", mimeTypeOf(file), headers, null);
        if ("HEAD".equals(request.method())) {
            return true;
        }
        RandomAccessFile data = new RandomAccessFile(file, "r");
        try {
            data.seek(first);
            byte[] buffer = new byte[65536];
            long remaining = last - first + 1;
            while (remaining > 0) {
                int n = data.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                remaining -= n;
            }
        } finally {
            data.close();
        }
        return true;
    }

    // ---- search criteria ----

    /** A parsed SearchCriteria: "*" or relational expressions joined by and/or, with parentheses. */
    static final class SearchCriteria {
        private final List<String> tokens = new ArrayList<String>();
        private int position;
        private final Node node;

        interface Node {
            boolean matches(MediaServerStandIn server, File file);
        }

        SearchCriteria(String text) throws Fault {
            tokenize(text.trim());
            if (tokens.size() == 1 && "*".equals(tokens.get(0))) {
                node = null;
                return;
            }
            node = orExpression();
            if (position != tokens.size()) {
                throw invalid();
            }
        }

        boolean matches(MediaServerStandIn server, File file) {
            return node == null || node.matches(server, file);
        }

        private static Fault invalid() {
            return new Fault(708, "Unsupported or invalid search criteria");
        }

        /** Words, parentheses and quoted strings (the latter kept with a leading quote). */
        private void tokenize(String text) throws Fault {
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '(' || c == ')') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if (c == '"') {
                    StringBuilder value = new StringBuilder("\"");
                    i++;
                    while (i < text.length() && text.charAt(i) != '"') {
                        if (text.charAt(i) == '\\' && i + 1 < text.length()) {
                            i++;
                        }
                        value.append(text.charAt(i++));
                    }
                    if (i >= text.length()) {
                        throw invalid();
                    }
                    i++;
                    tokens.add(value.toString());
                } else {
                    int start = i;
                    while (i < text.length() && !Character.isWhitespace(text.charAt(i))
                            && "()\"".indexOf(text.charAt(i)) < 0) {
                        i++;
                    }
                    tokens.add(text.substring(start, i));
                }
            }
            if (tokens.isEmpty()) {
                throw invalid();
            }
        }

        private String next() throws Fault {
            if (position >= tokens.size()) {
                throw invalid();
            }
            return tokens.get(position++);
        }

        private boolean peek(String word) {
            return position < tokens.size() && tokens.get(position).equalsIgnoreCase(word);
        }

        private Node orExpression() throws Fault {
            Node left = andExpression();
            while (peek("or")) {
                position++;
                final Node first = left;
                final Node second = andExpression();
                left = new Node() {
                    @Override
                    public boolean matches(MediaServerStandIn server, File file) {
                        return first.matches(server, file) || second.matches(server, file);
                    }
                };
            }
            return left;
        }

        private Node andExpression() throws Fault {
            Node left = primary();
            while (peek("and")) {
                position++;
                final Node first = left;
                final Node second = primary();
                left = new Node() {
                    @Override
                    public boolean matches(MediaServerStandIn server, File file) {
                        return first.matches(server, file) && second.matches(server, file);
                    }
                };
            }
            return left;
        }

        private Node primary() throws Fault {
            if (peek("(")) {
                position++;
                Node inner = orExpression();
                if (!")".equals(next())) {
                    throw invalid();
                }
                return inner;
            }
            final String property = next();
            final String operator = next();
            String operand = next();
            if (property.startsWith("\"") || property.equals("(") || property.equals(")")) {
                throw invalid();
            }
            if ("exists".equals(operator)) {
                final boolean wanted;
                if ("true".equals(operand)) {
                    wanted = true;
                } else if ("false".equals(operand)) {
                    wanted = false;
                } else {
                    throw invalid();
                }
                return new Node() {
                    @Override
                    public boolean matches(MediaServerStandIn server, File file) {
                        return !server.property(file, property).isEmpty() == wanted;
                    }
                };
            }
            if (!operand.startsWith("\"")
                    || !Arrays.asList("=", "!=", "<", "<=", ">", ">=", "contains", "doesNotContain", "derivedfrom",
                    "startsWith").contains(operator)) {
                throw invalid();
            }
            final String value = operand.substring(1).toLowerCase(Locale.ROOT);
            return new Node() {
                @Override
                public boolean matches(MediaServerStandIn server, File file) {
                    String actual = server.property(file, property).toLowerCase(Locale.ROOT);
                    if ("contains".equals(operator)) {
                        return actual.contains(value);
                    } else if ("doesNotContain".equals(operator)) {
                        return !actual.contains(value);
                    } else if ("derivedfrom".equals(operator)) {
                        return actual.equals(value) || actual.startsWith(value + ".");
                    } else if ("startsWith".equals(operator)) {
                        return actual.startsWith(value);
                    }
                    int comparison;
                    try {
                        comparison = Long.compare(Long.parseLong(actual), Long.parseLong(value));
                    } catch (NumberFormatException e) {
                        comparison = actual.compareTo(value);
                    }
                    return "=".equals(operator) ? comparison == 0 : "!=".equals(operator) ? comparison != 0
                            : "<".equals(operator) ? comparison < 0 : "<=".equals(operator) ? comparison <= 0
                            : ">".equals(operator) ? comparison > 0 : comparison >= 0;
                }
            };
        }
    }
}
