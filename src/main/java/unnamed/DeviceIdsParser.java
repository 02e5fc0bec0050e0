/*
 * Message factory that builds a DeviceIds by reading it from the given input and extension lookup.
 */
package unnamed;

final class DeviceIdsParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new DeviceIds(input, extensions, (byte)0);
  }
}
