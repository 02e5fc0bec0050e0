/*
 * Read view over the StartResult of GetServiceModelIds; it declares no members of its own.
 */
package unnamed;

public interface ServiceModelIdsStartResultOrBuilder
extends bsp {
}
