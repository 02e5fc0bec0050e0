/*
 * Read-only view of the set-state Result part; it declares no accessors.
 */
package unnamed;

public interface ResultOrBuilder2 extends
        MessageInterface {
}
