/*
 * Base for content-directory requests, passing the name and positional values straight through.
 */
package unnamed;

public abstract class ContentDirectoryAction extends UpnpRequest {
    public ContentDirectoryAction(String name, Object... values) {
        super(name, values);
    }
}
