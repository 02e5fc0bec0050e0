/*
 * Message factory that builds a DeviceListSubscribe by reading it from the given input and
 * extension lookup.
 */
package unnamed;

final class SubscribeParser3 extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new DeviceListSubscribe(input, extensions, (byte)0);
  }
}
