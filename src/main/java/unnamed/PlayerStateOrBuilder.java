/*
 * Read-only view of a player-state message with an optional power state.
 */
package unnamed;

public interface PlayerStateOrBuilder extends
        MessageInterface {

    boolean hasState();

    PowerState getState();
}
