/*
 * Supplies a new DeviceRegistry when an existing bookmark is synced.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NewDataCallable implements Callable {

    @Override
    public final Object call() {
        return new DeviceRegistry();
    }
}
