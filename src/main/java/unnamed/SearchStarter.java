/*
 * Starts a search for one listener: registers the listener with the service, then requests a
 * search for the stored service types. SearchCanceller reverses both steps.
 */
package unnamed;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

final class SearchStarter implements Consumer {
    final DeviceDiscoveryService service;
    final ArrayList types;

    SearchStarter(DeviceDiscoveryService service, ArrayList types) {
        this.service = service;
        this.types = types;
    }

    @Override
    public final void accept(Object o) {
        SearchProgressListener listener = (SearchProgressListener) o;
        service.addListener(listener);
        service.startSearch(types);
    }
}
