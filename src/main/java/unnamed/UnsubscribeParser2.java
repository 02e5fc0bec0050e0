/*
 * Message factory that builds a DeviceListUnsubscribe by reading it from the given input and
 * extension lookup.
 */
package unnamed;

final class UnsubscribeParser2 extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new DeviceListUnsubscribe(input, extensions, (byte)0);
  }
}
