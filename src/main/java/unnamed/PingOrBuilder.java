/*
 * Adds no members to MessageInterface; HeartbeatPingOrBuilder uses it as its start result view
 * type.
 */
package unnamed;

public interface PingOrBuilder extends MessageInterface {
}
