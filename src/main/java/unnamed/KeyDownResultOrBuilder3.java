/*
 * Read view of a key-down result, declaring nothing beyond what bsp declares.
 */
package unnamed;

public interface KeyDownResultOrBuilder3
    extends bsp {
}
