/*
 * Adds no members to MessageInterface; PubSubOrBuilder uses it as its subscribe view type.
 */
package unnamed;

public interface SubscribeOrBuilder2 extends MessageInterface {
}
