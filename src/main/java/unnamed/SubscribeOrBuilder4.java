/*
 * Read-only view of the subscribe event part; it declares no accessors.
 */
package unnamed;

public interface SubscribeOrBuilder4 extends
        MessageInterface {
}
