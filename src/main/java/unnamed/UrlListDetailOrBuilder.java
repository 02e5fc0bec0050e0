/*
 * Interface extending bsp that declares no accessors of its own.
 */
package unnamed;

public interface UrlListDetailOrBuilder extends bsp {
}
