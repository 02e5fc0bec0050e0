/*
 * Declares a presence check, a getter and an OrBuilder view for each of three fields: a
 * PublishAction, a SubscribeAction and an UnsubscribeAction.
 */
package unnamed;

public interface PlaybackActionOrBuilder extends bsp {
  boolean hasPublish();

  PublishAction getPublish();

  PublishActionOrBuilder getPublishOrBuilder();

  boolean hasSubscribe();

  SubscribeAction getSubscribe();

  SubscribeActionOrBuilder getSubscribeOrBuilder();

  boolean hasUnsubscribe();

  UnsubscribeAction getUnsubscribe();

  UnsubscribeActionOrBuilder getUnsubscribeOrBuilder();
}
