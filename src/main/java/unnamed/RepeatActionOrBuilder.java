/*
 * Declares a presence check, a getter and an OrBuilder view for each of three fields: a
 * RepeatPublishAction, a RepeatSubscribeAction and a RepeatUnsubscribeAction.
 */
package unnamed;

public interface RepeatActionOrBuilder extends bsp {
  boolean hasPublish();

  RepeatPublishAction getPublish();

  RepeatPublishActionOrBuilder getPublishOrBuilder();

  boolean hasSubscribe();

  RepeatSubscribeAction getSubscribe();

  RepeatSubscribeActionOrBuilder getSubscribeOrBuilder();

  boolean hasUnsubscribe();

  RepeatUnsubscribeAction getUnsubscribe();

  RepeatUnsubscribeActionOrBuilder getUnsubscribeOrBuilder();
}
