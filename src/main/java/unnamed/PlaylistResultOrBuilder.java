/*
 * Read view of an add result, declaring nothing beyond what bsp declares.
 */
package unnamed;

public interface PlaylistResultOrBuilder
    extends bsp {
}
