/*
 * Base class for routes of the NanoHTTPD router. The GET, PUT, POST and DELETE handlers, and the
 * handler for any other method, ignore the matched resource and URL parameters and pass the
 * session to serve. A subclass therefore answers every method in one place. Subclasses also supply
 * a stream, data and a file path.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import com.google.common.collect.FluentIterable;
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

    /**
     * The first value of a query parameter, or null when the request has none.
     */
    protected static String firstParameter(final IHTTPSession session, final String name) {
        // getParameters maps each name to all of its values. For "?id=3&id=5" the list is [3, 5]
        // and this method returns "3".
        List<String> values = session.getParameters().get(name);
        // A missing name gives null. An empty value list also gives null, through orNull.
        return values == null ? null : FluentIterable.from(values).first().orNull();
    }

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
        // Covers methods outside the four above, such as HEAD or OPTIONS. These also reach serve.
        return serve(session);
    }
}
