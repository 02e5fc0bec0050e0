/*
 * Overrides b to build a new RepeatSubscribeAction from both of its arguments and a zero byte.
 */
package unnamed;

final class RepeatSubscribeActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new RepeatSubscribeAction(messageContext, extensionRegistry, (byte) 0);
  }
}
