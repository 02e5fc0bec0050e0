/*
 * Message factory that builds a DeviceListChanged by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class DeviceListChangedParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new DeviceListChanged(input, extensions, (byte)0);
  }
}
