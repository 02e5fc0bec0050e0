/*
 * Factory whose create returns a new Callback built from the given context and registry.
 */
package unnamed;

final class CallbackFactory extends MessageFactory
{
  @Override
  public final Object create(final MessageContext context, final ExtensionRegistry registry)
  {
    return new Callback(context, registry);
  }
}
