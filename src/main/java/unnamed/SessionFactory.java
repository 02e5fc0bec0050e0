/*
 * Factory whose create returns a new Session built from the given context and registry.
 */
package unnamed;

final class SessionFactory extends MessageFactory
{
  @Override
  public final Object create(final MessageContext context, final ExtensionRegistry registry)
  {
    return new Session(context, registry);
  }
}
