/*
 * Overrides b to build a new DataMessage from both arguments and a zero byte.
 */
package unnamed;

final class DataMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new DataMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
