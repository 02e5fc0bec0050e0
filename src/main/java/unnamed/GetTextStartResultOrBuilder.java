/*
 * Read view of the GetText request half, which adds no accessors of its own.
 */
package unnamed;

public interface GetTextStartResultOrBuilder extends
        MessageInterface {
}
