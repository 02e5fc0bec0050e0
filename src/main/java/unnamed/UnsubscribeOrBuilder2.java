/*
 * Adds no members to MessageInterface; PubSubOrBuilder uses it as its unsubscribe view type.
 */
package unnamed;

public interface UnsubscribeOrBuilder2 extends MessageInterface {
}
