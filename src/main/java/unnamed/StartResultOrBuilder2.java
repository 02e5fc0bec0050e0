/*
 * Marker read view that adds no accessors beyond those inherited from MessageInterface.
 */
package unnamed;

public interface StartResultOrBuilder2 extends MessageInterface {
}
