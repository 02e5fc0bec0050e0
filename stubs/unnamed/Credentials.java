// Stand-in written for this app for the ownCloud-style WebDAV client library (its credentials type):
// what a DavSession logs in with.
package unnamed;

public interface Credentials {
    String getUsername();

    String getPassword();
}
