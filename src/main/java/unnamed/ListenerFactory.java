/*
 * Factory whose create returns a new Listener built from the given context and registry.
 */
package unnamed;

final class ListenerFactory extends MessageFactory
{
  @Override
  public final Object create(final MessageContext context, final ExtensionRegistry registry)
  {
    return new Listener(context, registry);
  }
}
