/*
 * Overrides b to build a new ResultFlag from both arguments and a zero byte.
 */
package unnamed;

final class ResultFlagParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultFlag(messageContext, extensionRegistry, (byte) 0);
  }
}
