// Stand-in written for this app for the ownCloud-style WebDAV client library (its RemoteFile): one
// file or folder of a PROPFIND reply.
package unnamed;

import android.net.Uri;

import java.util.Collection;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.util.DateUtil;
import org.apache.jackrabbit.webdav.MultiStatusResponse;
import org.apache.jackrabbit.webdav.property.DavProperty;
import org.apache.jackrabbit.webdav.property.DavPropertyName;
import org.apache.jackrabbit.webdav.property.DavPropertySet;
import org.w3c.dom.Element;

public class DavResource {
    /** The resourceType of a folder. */
    public static final String DIRECTORY = "DIR";

    /** The decoded path on the server. */
    public final String href;
    /** DIRECTORY for a folder, else the content type. */
    public final String resourceType;
    public final long size;
    /** Last modification, in milliseconds since the epoch; 0 where the server gave none. */
    public final long modifiedDate;

    DavResource(MultiStatusResponse response) {
        href = Uri.parse(response.getHref()).getPath();
        DavPropertySet properties = response.getProperties(HttpStatus.SC_OK);
        String contentType = valueOf(properties.get(DavPropertyName.GETCONTENTTYPE));
        resourceType = isCollection(properties.get(DavPropertyName.RESOURCETYPE)) ? DIRECTORY
                : contentType != null ? contentType : "application/octet-stream";
        String length = valueOf(properties.get(DavPropertyName.GETCONTENTLENGTH));
        size = length != null ? Long.parseLong(length) : 0;
        long modified = 0;
        String lastModified = valueOf(properties.get(DavPropertyName.GETLASTMODIFIED));
        if (lastModified != null) {
            try {
                modified = DateUtil.parseDate(lastModified).getTime();
            } catch (Exception ignore) {
            }
        }
        modifiedDate = modified;
    }

    private static String valueOf(DavProperty<?> property) {
        Object value = property == null ? null : property.getValue();
        return value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
    }

    /** A resourcetype property holding a collection element. */
    private static boolean isCollection(DavProperty<?> property) {
        Object value = property == null ? null : property.getValue();
        if (value instanceof Element) {
            return "collection".equals(((Element) value).getLocalName());
        }
        if (value instanceof Collection) {
            for (Object node : (Collection<?>) value) {
                if (node instanceof Element && "collection".equals(((Element) node).getLocalName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
