/*
 * Read view over a long description result: one string, its bmo form and a has check.
 */
package unnamed;

public interface LongDescriptionResultOrBuilder
extends bsp {

    public String getResult();

    public bmo getResultBytes();

    public boolean hasResult();
}
