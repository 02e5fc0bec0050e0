/*
 * Single-method callback that receives a PlayerState through onState.
 */
package unnamed;

public interface StateListener2 {
    void onState(PlayerState state);
}
