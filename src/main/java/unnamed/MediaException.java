/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class MediaException extends Exception {

    public MediaException(String str) {
        super(str);
    }
}
