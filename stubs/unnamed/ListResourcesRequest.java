// Stand-in written for this app for the ownCloud-style WebDAV client library (its read-folder
// operation): PROPFIND with depth 1, the folder itself first, then its members.
package unnamed;

import android.net.Uri;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.jackrabbit.webdav.DavConstants;
import org.apache.jackrabbit.webdav.MultiStatusResponse;
import org.apache.jackrabbit.webdav.client.methods.PropFindMethod;

public class ListResourcesRequest extends DavRequest {
    private final String path;
    private final int depth;

    public ListResourcesRequest(String path) {
        this(path, DavConstants.DEPTH_1);
    }

    ListResourcesRequest(String path, int depth) {
        this.path = path;
        this.depth = depth;
    }

    @Override
    protected DavResponse run(DavSession session) {
        PropFindMethod propfind = null;
        try {
            propfind = new PropFindMethod(session.webdavUri + Uri.encode(path, "/"), DavConstants.PROPFIND_ALL_PROP, depth);
            int status = session.executeMethod(propfind, 30000, 5000);
            if (status != HttpStatus.SC_MULTI_STATUS) {
                DavSession.exhaustResponse(propfind.getResponseBodyAsStream());
                return new DavResponse(false, propfind);
            }
            DavResponse response = new DavResponse(true, propfind);
            for (MultiStatusResponse entry : propfind.getResponseBodyAsMultiStatus().getResponses()) {
                response.resources.add(new DavResource(entry));
            }
            return response;
        } catch (Exception e) {
            return new DavResponse(e);
        } finally {
            if (propfind != null) {
                propfind.releaseConnection();
            }
        }
    }
}
