package unnamed;

import java.io.InputStream;
import java.util.Map;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResponder;

/**
 * A route of the streaming server: the router makes one per request and hands every method to
 * serve(session).
 */
public abstract class ResourceHandler implements UriResponder {
    public abstract Response serve(IHTTPSession session);

    public abstract InputStream getInputStream();

    public abstract ResourceData getData();

    public abstract String getFilePath();

    @Override
    public Response get(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session) {
        return serve(session);
    }

    @Override
    public Response put(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session) {
        return serve(session);
    }

    @Override
    public Response post(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session) {
        return serve(session);
    }

    @Override
    public Response delete(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session) {
        return serve(session);
    }

    @Override
    public Response other(String method, UriResource uriResource, Map<String, String> urlParams, IHTTPSession session) {
        return serve(session);
    }
}
