/*
 * Read-only view of an event request with three optional parts, subscribe, publish and
 * unsubscribe, each offered as a presence check, a builder view and a message.
 */
package unnamed;

public interface EventRequestOrBuilder extends
        MessageInterface {

    boolean hasSubscribe();

    SubscribeOrBuilder4 getSubscribeOrBuilder();

    boolean hasPublish();

    PlayerStateOrBuilder getPublishOrBuilder();

    boolean hasUnsubscribe();

    UnsubscribeOrBuilder4 getUnsubscribeOrBuilder();

    SubscribeMessage getSubscribe();

    PublishMessage getPublish();

    UnsubscribeMessage getUnsubscribe();
}
