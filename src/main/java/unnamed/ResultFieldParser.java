/*
 * Overrides b to build a new ResultField from both arguments and a zero byte.
 */
package unnamed;

final class ResultFieldParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultField(messageContext, extensionRegistry, (byte) 0);
  }
}
