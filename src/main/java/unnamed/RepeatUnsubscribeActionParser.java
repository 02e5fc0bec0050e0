/*
 * Overrides b to build a new RepeatUnsubscribeAction from both of its arguments and a zero byte.
 */
package unnamed;

final class RepeatUnsubscribeActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new RepeatUnsubscribeAction(messageContext, extensionRegistry, (byte) 0);
  }
}
