/*
 * Returns a new DeviceRegistry on each call, serving as a Callable source for the owning
 * BrowserController.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NewResultFactory implements Callable {
    final BrowserController owner;

    NewResultFactory(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new DeviceRegistry();
    }
}
