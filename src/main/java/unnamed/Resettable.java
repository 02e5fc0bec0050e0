/*
 * Contract with a single reset() method; RemotePlayer implements it and calls it from
 * deactivate().
 */
package unnamed;

public interface Resettable {

    void reset();
}
