/*
 * Read-only view of the unsubscribe event part; it declares no accessors.
 */
package unnamed;

public interface UnsubscribeOrBuilder4 extends
        MessageInterface {
}
