/*
 * Maps a DeviceRegistry to a one-item observable of ThreadPolicy.Default. Before that, if the
 * registry has no cached services, it passes every DeviceDiscoveryService instance known to
 * ServiceLocator to ServiceFactory.wrap.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import na.remote.client.SplashScreenActivity;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class DeviceDiscoveryMapper implements Function {
    final SplashScreenActivity activity;

    public DeviceDiscoveryMapper(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object input) {
        Iterable devices = ((DeviceRegistry) input).getCachedServices();
        // A Collection is checked with isEmpty. Any other Iterable is checked by whether a fresh
        // iterator has a first element, which avoids walking the whole sequence.
        boolean empty = devices instanceof Collection ? ((Collection) devices).isEmpty() : !devices.iterator().hasNext();
        if (empty) {
            Iterator iteratorService = ServiceLocator.INSTANCE.getInstances((DeviceDiscoveryService.class)).iterator();
            while (iteratorService.hasNext()) {
                DeviceDiscoveryService dev = (DeviceDiscoveryService) iteratorService.next();
                ServiceFactory.wrap(DeviceDiscoveryService.class, dev);
            }
        }
        return Observable.just(ThreadPolicy.Default);
    }

}
