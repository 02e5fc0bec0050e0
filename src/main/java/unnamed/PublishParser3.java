/*
 * Message factory that builds a DeviceListPublish by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class PublishParser3 extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new DeviceListPublish(input, extensions, (byte)0);
  }
}
