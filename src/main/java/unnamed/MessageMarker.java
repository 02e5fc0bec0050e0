/*
 * Marker interface adding no members beyond those of MessageInterface.
 */
package unnamed;

public interface MessageMarker extends MessageInterface {
}
