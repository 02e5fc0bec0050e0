/*
 * Implements bsb for DeviceType; DeviceType.internalValueMap holds one instance.
 */
package unnamed;

final class DeviceTypeMap
implements bsb<DeviceType> {
}
