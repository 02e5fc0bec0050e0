package na.remote.server.plugin.upnp.client.response;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.Text;
import org.simpleframework.xml.core.Persister;

import unnamed.UpnpException;

/**
 * Maps a DIDL-Lite document (ContentDirectory results, AVTransport metadata) with its containers
 * and items. Unknown elements and attributes are ignored.
 */
@Root(name = "DIDL-Lite", strict = false)
@Namespace(reference = DIDLLite.DIDL)
@NamespaceList({
        @Namespace(reference = DIDLLite.DC, prefix = "dc"),
        @Namespace(reference = DIDLLite.UPNP, prefix = "upnp")})
public class DIDLLite {
    static final String DIDL = "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/";
    static final String DC = "http://purl.org/dc/elements/1.1/";
    static final String UPNP = "urn:schemas-upnp-org:metadata-1-0/upnp/";

    /**
     * Containers and items sit directly under DIDL-Lite, in any order.
     */
    @ElementList(entry = "container", inline = true, required = false)
    private List<Container> containers = new ArrayList<Container>();

    @ElementList(entry = "item", inline = true, required = false)
    private List<Item> items = new ArrayList<Item>();

    /**
     * Any parse failure is rethrown as UpnpException, as in LastChange.
     */
    public static DIDLLite parse(String xml) {
        Serializer serializer = new Persister();
        try {
            return serializer.read(DIDLLite.class, xml);
        } catch (Exception e) {
            throw new UpnpException(e);
        }
    }

    public static String toXML(DIDLLite didl) {
        Serializer serializer = new Persister();
        StringWriter writer = new StringWriter();
        try {
            serializer.write(didl, writer);
        } catch (Exception e) {
            throw new UpnpException(e);
        }
        return writer.toString();
    }

    public List<Container> getContainers() {
        return containers;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * What containers and items share: ids, title, upnp:class, resources and album art.
     */
    public abstract static class Object {
        @Attribute(name = "id")
        private String id;

        @Attribute(name = "parentID")
        private String parentId;

        @Attribute(name = "refID", required = false)
        private String refId;

        @Element(name = "title")
        @Namespace(reference = DC, prefix = "dc")
        private String title;

        @Element(name = "class")
        @Namespace(reference = UPNP, prefix = "upnp")
        private String className;

        @ElementList(entry = "albumArtURI", inline = true, required = false)
        private List<AlbumArtURI> albumArtURIs = new ArrayList<AlbumArtURI>();

        @ElementList(entry = "res", inline = true, required = false)
        private List<Resource> resources = new ArrayList<Resource>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * Empty when the object has no refID.
         */
        public String getRefId() {
            return refId == null ? "" : refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The upnp:class, e.g. "object.item.audioItem.musicTrack".
         */
        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<AlbumArtURI> getAlbumArtURIs() {
            return albumArtURIs;
        }

        public List<Resource> getResources() {
            return resources;
        }
    }

    @Root(name = "container", strict = false)
    public static class Container extends Object {
    }

    @Root(name = "item", strict = false)
    public static class Item extends Object {
    }

    /**
     * A res element: the URI as text, with its protocolInfo and optional size and duration.
     */
    @Root(name = "res", strict = false)
    public static class Resource {
        @Attribute(name = "protocolInfo")
        private String protocolInfo;

        @Attribute(name = "size", required = false)
        private Long size;

        @Attribute(name = "duration", required = false)
        private String duration;

        @Text(required = false)
        private String uri;

        public String getUri() {
            return uri;
        }

        public void setUrl(String uri) {
            this.uri = uri;
        }

        public String getProtocolInfo() {
            return protocolInfo;
        }

        public void setProtocolInfo(String protocolInfo) {
            this.protocolInfo = protocolInfo;
        }

        /**
         * Null when the resource gives no size.
         */
        public Long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        /**
         * H+:MM:SS[.F+], or null.
         */
        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    @Root(name = "albumArtURI", strict = false)
    @Namespace(reference = UPNP, prefix = "upnp")
    public static class AlbumArtURI {
        @Text(required = false)
        private String uri;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }
}
