/*
 * Overrides b to build a new ResultPair from both arguments and a zero byte.
 */
package unnamed;

final class ResultPairParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultPair(messageContext, extensionRegistry, (byte) 0);
  }
}
