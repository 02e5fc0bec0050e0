/*
 * Overrides b to build a new ResultSegment from both arguments and a zero byte.
 */
package unnamed;

final class ResultSegmentParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultSegment(messageContext, extensionRegistry, (byte) 0);
  }
}
