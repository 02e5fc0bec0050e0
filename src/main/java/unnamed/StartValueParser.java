/*
 * Overrides b to build a new StartValue from both arguments and a zero byte.
 */
package unnamed;

final class StartValueParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartValue(messageContext, extensionRegistry, (byte) 0);
  }
}
