/*
 * Read view of a KeyDownResult message, which adds no accessors of its own.
 */
package unnamed;

public interface KeyDownResultOrBuilder extends
        MessageInterface {
}
