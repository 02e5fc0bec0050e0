/*
 * Read view declaring nothing beyond what bsp itself declares, with no own members.
 */
package unnamed;

public interface TrackOrBuilder
    extends bsp {
}
