/*
 * Overrides b to build a new ResultExtra from both arguments and a zero byte.
 */
package unnamed;

final class ResultExtraParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultExtra(messageContext, extensionRegistry, (byte) 0);
  }
}
