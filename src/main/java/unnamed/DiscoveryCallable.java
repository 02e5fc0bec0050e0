/*
 * Runs one UPnP search. Devices the stack already knows are replayed as ITEMADDED events, then
 * live add and remove events follow, and matching additions are described and announced to the
 * service. call subscribes to this stream and returns the resulting subscription.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

final class DiscoveryCallable implements Callable {
    final UpnpService service;
    final List types;

    DiscoveryCallable(final UpnpService service0, final List types0) {
        service = service0;
        types = types0;
    }

    @Override
    public final Object call() {
        UpnpStack manager = service.stack;
        // concatWith subscribes to live events only after the list of known devices completes, so
        // devices that already exist are reported first.
        return Observable.fromIterable(manager.getDevices()).map(new ItemAddedEventMapper())
                .concatWith(RxHelpers.fromEvent(new DeviceEventSource(), new DeviceAliveConsumer(manager), new DeviceRemovedConsumer(manager)))
                .filter(new DeviceMatchFilter(this))
                .map(new DeviceDescriber(this))
                .subscribe(new DeviceAnnouncer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
