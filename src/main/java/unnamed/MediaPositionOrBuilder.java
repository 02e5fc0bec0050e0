/*
 * Read access to a duration and a position, each with a presence check.
 */
package unnamed;

public interface MediaPositionOrBuilder
        extends bsp {

    long getDuration();

    boolean hasDuration();

    long getPosition();

    boolean hasPosition();
}
