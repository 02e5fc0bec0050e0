/*
 * Returns a new DeviceRegistry on each call; NetworkFragment passes it to RxHelpers.fromCallable
 * together with ResultMapper.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NewLoadResultFactory implements Callable {
    final NetworkFragment owner;

    NewLoadResultFactory(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new DeviceRegistry();
    }
}
