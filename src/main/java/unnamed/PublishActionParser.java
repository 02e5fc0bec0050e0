/*
 * Overrides b to build a new PublishAction from both arguments and a zero byte.
 */
package unnamed;

final class PublishActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new PublishAction(messageContext, extensionRegistry, (byte) 0);
  }
}
