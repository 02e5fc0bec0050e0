/*
 * Adds no members to MessageInterface; HeartbeatPingOrBuilder uses it as its result view type.
 */
package unnamed;

public interface HeartbeatOrBuilder extends MessageInterface {
}
