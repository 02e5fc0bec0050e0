/*
 * Read access to one optional message string and its bmo form.
 */
package unnamed;

public interface MessageProtoOrBuilder extends bsp {
    String getMessage();

    bmo getMessageBytes();

    boolean hasMessage();
}
