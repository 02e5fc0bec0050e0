/*
 * Single-method callback that receives a PlaybackMode through onFilter.
 */
package unnamed;

public interface FilterListener {
    void onFilter(PlaybackMode mode);
}
