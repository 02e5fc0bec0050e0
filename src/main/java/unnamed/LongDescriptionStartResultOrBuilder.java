/*
 * Read view over the StartResult of GetLongDescription; it declares no members of its own.
 */
package unnamed;

public interface LongDescriptionStartResultOrBuilder
extends bsp {
}
