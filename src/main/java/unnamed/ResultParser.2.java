/*
 * Overrides b to build a new Result from both arguments and a zero byte.
 */
package unnamed;

final class ResultParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new Result(messageContext, extensionRegistry, (byte) 0);
  }
}
