/*
 * Type that reports a size as an int.
 */
package unnamed;

public interface Sized {
    public int size();
}
