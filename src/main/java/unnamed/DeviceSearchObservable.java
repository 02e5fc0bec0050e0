/*
 * Turns a device search into an Observable of progress events. It passes fromEvent a listener
 * factory, a starter that subscribes and searches, and a canceller.
 */
package unnamed;

import java.util.ArrayList;
import io.reactivex.Observable;

public class DeviceSearchObservable extends RxHelpers {

    static final String TAG = DeviceSearchObservable.class.getSimpleName();

    public static Observable<SearchProgress> search(DeviceDiscoveryService service, ArrayList<InterfaceType> requiredInterfaces) {
        return fromEvent(new SearchProgressFactory(),
                new SearchStarter(service, requiredInterfaces),
                new SearchCanceller(service));
    }
}
