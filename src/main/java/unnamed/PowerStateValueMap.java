/*
 * Empty EnumValueMap implementation held by PowerState as its internal value map.
 */
package unnamed;

final class PowerStateValueMap implements EnumValueMap<PowerState> {
    PowerStateValueMap() {
    }
}
