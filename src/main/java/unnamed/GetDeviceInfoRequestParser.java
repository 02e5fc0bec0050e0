/*
 * Creates a new GetDeviceInfoRequest from the given context and registry on each b call.
 */
package unnamed;

final class GetDeviceInfoRequestParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
      return  new GetDeviceInfoRequest(context, extensionRegistry, (byte) 0);
    }
}
