// Stand-in written for this app for the ownCloud-style WebDAV client library (its remote operation
// base): one WebDAV operation, run on a session.
package unnamed;

public abstract class DavRequest {
    protected abstract DavResponse run(DavSession session);

    public DavResponse send(DavSession session) {
        return run(session);
    }
}
