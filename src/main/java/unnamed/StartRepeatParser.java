/*
 * Overrides b to build a new StartRepeat from both arguments and a zero byte.
 */
package unnamed;

final class StartRepeatParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartRepeat(messageContext, extensionRegistry, (byte) 0);
  }
}
