/*
 * Read access to one optional result string and its bmo form.
 */
package unnamed;

public interface ResultStringOrBuilder extends bsp {
    String getResult();

    bmo getResultBytes();

    boolean hasResult();
}
