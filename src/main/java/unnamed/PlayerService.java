/*
 * Player contract: add and remove state listeners, and publish a power state.
 */
package unnamed;

public interface PlayerService extends ServiceInfoProvider {

    void subscribe(final StateListener3 listener);

    void publish(PowerState state);

    void unsubscribe(final StateListener3 listener);
}
