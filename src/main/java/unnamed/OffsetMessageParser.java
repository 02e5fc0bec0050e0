/*
 * Overrides b to build a new OffsetMessage from both arguments and a zero byte.
 */
package unnamed;

final class OffsetMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new OffsetMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
