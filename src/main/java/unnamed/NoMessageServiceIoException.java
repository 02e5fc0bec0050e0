/*
 * ServiceIoException subclass built with a null message through a protected constructor.
 */
package unnamed;

public final class NoMessageServiceIoException extends ServiceIoException {

    protected NoMessageServiceIoException() {
        super((String) null);
    }
}
