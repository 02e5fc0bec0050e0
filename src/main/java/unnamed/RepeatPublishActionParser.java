/*
 * Overrides b to build a new RepeatPublishAction from both of its arguments and a zero byte.
 */
package unnamed;

final class RepeatPublishActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new RepeatPublishAction(messageContext, extensionRegistry, (byte) 0);
  }
}
