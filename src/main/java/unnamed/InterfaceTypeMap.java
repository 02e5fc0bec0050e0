/*
 * Implements bsb for InterfaceType; InterfaceType.internalValueMap holds one instance.
 */
package unnamed;

final class InterfaceTypeMap
implements bsb<InterfaceType> {
}
