/*
 * Message factory that builds a GetDeviceIds by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class GetDeviceIdsParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new GetDeviceIds(input, extensions, (byte)0);
  }
}
