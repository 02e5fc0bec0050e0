/*
 * Stops a running search for one listener by cancelling the search on the service and then
 * detaching that listener.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class SearchCanceller implements Consumer {
    final DeviceDiscoveryService service;

    SearchCanceller(DeviceDiscoveryService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object o) {
        // A value that is not a SearchProgressListener throws ClassCastException here.
        SearchProgressListener progressListener = (SearchProgressListener) o;
        service.cancelSearch();
        service.removeListener(progressListener);
    }
}
