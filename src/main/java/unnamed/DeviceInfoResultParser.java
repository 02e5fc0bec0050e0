/*
 * Creates a new DeviceInfoResult from the given context and registry on each b call.
 */
package unnamed;

final class DeviceInfoResultParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
        return new DeviceInfoResult(context, extensionRegistry, (byte) 0);
    }
}
