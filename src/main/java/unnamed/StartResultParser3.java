/*
 * Message factory that builds a DeviceIdsStartResult by reading it from the given input and
 * extension lookup.
 */
package unnamed;

final class StartResultParser3 extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new DeviceIdsStartResult(input, extensions, (byte)0);
  }
}
