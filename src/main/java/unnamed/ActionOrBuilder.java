/*
 * Read-only view over three optional sub-messages: subscribe, unsubscribe and publish. Each one
 * has a presence check, a message getter and an OrBuilder getter.
 */
package unnamed;

public interface ActionOrBuilder extends MessageInterface {

  boolean hasSubscribe();

  ActionStartResultMessage getSubscribe();

  ActionSubscribeOrBuilder getSubscribeOrBuilder();

  boolean hasUnsubscribe();

  ActionPublishMessage getUnsubscribe();

  ActionUnsubscribeOrBuilder getUnsubscribeOrBuilder();

  boolean hasPublish();

  ActionResultMessage getPublish();

  ActionPublishOrBuilder getPublishOrBuilder();
}
