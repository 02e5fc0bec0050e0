/*
 * Read access to three optional parts, Publish, Subscribe and Unsubscribe, each with a presence
 * check, a getter and an OrBuilder view of its own type.
 */
package unnamed;

public interface PubSubOrBuilder extends MessageInterface {
    
    boolean hasPublish();
    Publish getPublish();
    PublishStateOrBuilder getPublishOrBuilder();
    
    boolean hasSubscribe();
    Subscribe getSubscribe();
    SubscribeOrBuilder2 getSubscribeOrBuilder();
    
    boolean hasUnsubscribe();
    Unsubscribe getUnsubscribe();
    UnsubscribeOrBuilder2 getUnsubscribeOrBuilder();
}
