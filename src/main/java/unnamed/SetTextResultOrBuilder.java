/*
 * Read view of a SetTextResult message, which adds no accessors of its own.
 */
package unnamed;

public interface SetTextResultOrBuilder extends
        MessageInterface {
}
