package unnamed;

import java.util.ArrayList;

final class SearchStarter implements Callback {
    final DeviceDiscoveryService service;
    final ArrayList types;

    SearchStarter(DeviceDiscoveryService service, ArrayList types) {
        this.service = service;
        this.types = types;
    }

    @Override
    public final void call(Object o) {
        SearchProgressListener listener = (SearchProgressListener) o;
        // The listener is attached before the search starts, so events sent right after the start
        // can still reach it.
        service.addListener(listener);
        service.startSearch(types);
    }
}
