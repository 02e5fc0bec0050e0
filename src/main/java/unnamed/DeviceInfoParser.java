/*
 * Creates a new DeviceInfo from the given bms context and brb registry on each b call.
 */
package unnamed;

final class DeviceInfoParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
        return       new DeviceInfo(context, extensionRegistry, (byte) 0);
    }
}
