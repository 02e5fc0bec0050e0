/*
 * Thin WebDAV client over a DavSession: each request sends itself through the session, and execute
 * turns an unsuccessful response into an exception. listResources and getResource run a request
 * and expose the returned resources as a FluentIterable.
 */
package unnamed;

import android.net.Uri;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Function;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;

class DavClient {
  protected final DavSession session;

  public DavClient(Uri baseUri) {
    this(new DavSession(baseUri, new MultiThreadedHttpConnectionManager()));
  }

  public DavClient(DavSession session) {
    this.session = session;
  }

  private Function<Object, DavResource> resourceMapper() {
    return new ResourceCaster(this);
  }

  public FluentIterable<DavResource> listResources(ListResourcesRequest request) {
    // skip(1) drops the first returned resource, so only the entries after it reach the caller.
    return FluentIterable.from(execute(request).resources).skip(1).transform(resourceMapper());
  }

  public DavResponse execute(DavRequest request) {
    DavResponse response = request.send(session);

    // Order matters: a transport exception wins, then UNAUTHORIZED becomes AuthException so
    // callers can catch bad credentials apart, and anything else becomes a DavException.
    if (!response.success) {
      if (response.exception != null) {
        throw DavException.wrapException(response.exception);
      } else if (response.status == DavStatus.UNAUTHORIZED) {
        throw new AuthException(response.code + " " + response.message);
      } else {
        throw new DavException(response.describe());
      }
    }

    return response;
  }

  public DavResource getResource(GetResourceRequest request) {
    // first().get() throws if the response holds no resources.
    return FluentIterable.from(execute(request).resources).transform(resourceMapper()).first().get();
  }
}
