/*
 * Empty interface extending bsp; it declares no members of its own.
 */
package unnamed;

public interface ResultEventOrBuilder extends bsp {}
