package unnamed;

final class SearchCanceller implements Callback {
    final DeviceDiscoveryService service;

    SearchCanceller(DeviceDiscoveryService service) {
        this.service = service;
    }

    @Override
    public final void call(Object o) {
        SearchProgressListener progressListener = (SearchProgressListener) o;
        // The search is cancelled before the listener is detached, the reverse of the order used
        // in SearchStarter.
        service.cancelSearch();
        service.removeListener(progressListener);
    }
}
