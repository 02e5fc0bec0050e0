/*
 * Overrides b to build a new ActionResult from both arguments and a zero byte.
 */
package unnamed;

final class ActionResultParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ActionResult(messageContext, extensionRegistry, (byte) 0);
  }
}
