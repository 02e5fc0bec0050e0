/*
 * Factory whose create returns a new Channel built from the given context and registry.
 */
package unnamed;

final class ChannelFactory extends MessageFactory
{
  @Override
  public final Object create(final MessageContext context, final ExtensionRegistry registry)
  {
    return new Channel(context, registry);
  }
}
