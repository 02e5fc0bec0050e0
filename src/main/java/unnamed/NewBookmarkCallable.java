/*
 * Supplies a new DeviceRegistry when a new bookmark is saved.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NewBookmarkCallable implements Callable {

    @Override
    public final Object call() {
        return new DeviceRegistry();
    }
}
