/*
 * Base for rendering-control requests such as volume, passing values straight through.
 */
package unnamed;

public abstract class RenderingControlAction extends UpnpRequest {
    RenderingControlAction(String name, Object... values) {
        super(name, values);
    }
}
