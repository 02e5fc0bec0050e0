/*
 * Read view over the StartResult of GetDeviceInfo; it declares no members of its own.
 */
package unnamed;

public interface StartResultOrBuilder
extends bsp {
}
