/*
 * Overrides b to build a new RepeatMessage from both arguments and a zero byte.
 */
package unnamed;

final class RepeatMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new RepeatMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
