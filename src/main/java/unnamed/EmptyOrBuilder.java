/*
 * Marker contract that adds no accessors beyond MessageInterface.
 */
package unnamed;

public interface EmptyOrBuilder extends
			MessageInterface {
}
