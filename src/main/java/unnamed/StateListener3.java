/*
 * Callback given to PlayerService.subscribe; onState receives a power state.
 */
package unnamed;

public interface StateListener3 {

    void onState(PowerState state);
}
