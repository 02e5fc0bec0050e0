// Stand-in written for this app for the ownCloud-style WebDAV client library (its read-file
// operation): PROPFIND with depth 0, the one resource.
package unnamed;

import org.apache.jackrabbit.webdav.DavConstants;

public class GetResourceRequest extends ListResourcesRequest {
    public GetResourceRequest(String path) {
        super(path, DavConstants.DEPTH_0);
    }
}
