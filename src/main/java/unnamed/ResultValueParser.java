/*
 * Overrides b to build a new ResultValue from both arguments and a zero byte.
 */
package unnamed;

final class ResultValueParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultValue(messageContext, extensionRegistry, (byte) 0);
  }
}
