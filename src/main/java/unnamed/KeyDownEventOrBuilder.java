/*
 * Read view of the key down event message with has, get and OrBuilder getters for its subscribe,
 * publish and unsubscribe parts.
 */
package unnamed;

public interface KeyDownEventOrBuilder extends MessageInterface {

	boolean hasSubscribe();

	KeySubscribe getSubscribe();

	SubscribeOrBuilder getSubscribeOrBuilder();

	boolean hasPublish();

	KeyPublish getPublish();

	PublishOrBuilder getPublishOrBuilder();

	boolean hasUnsubscribe();

	KeyUnsubscribe getUnsubscribe();

	UnsubscribeOrBuilder getUnsubscribeOrBuilder();

}
