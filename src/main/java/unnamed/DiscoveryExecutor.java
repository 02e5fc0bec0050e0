package unnamed;

final class DiscoveryExecutor implements Mapper {
    final UpnpService owner;

    DiscoveryExecutor(UpnpService uservice) {
        super();
        owner = uservice;
    }

    /**
     * The input is ignored; each call wraps a new discovery run in Observables.fromCallable.
     */
    @Override
    public final Object map(Object obj) {
        return Observables.fromCallable(new DiscoveryCallable2(this));
    }
}
