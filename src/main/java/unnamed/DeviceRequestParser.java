/*
 * Creates a new DeviceRequest from the given context and registry on each b call.
 */
package unnamed;

final class DeviceRequestParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
         return    new DeviceRequest(context, extensionRegistry, (byte) 0);
    }
}
