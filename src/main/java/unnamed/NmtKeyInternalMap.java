/*
 * Empty bsb implementation for NmtKey, created once as NmtKey's internalValueMap.
 */
package unnamed;

final class NmtKeyInternalMap implements bsb<NmtKey> {}
