package unnamed;

/**
 * Turns a registry into a stream with one network info per discovery service.
 */
final class ResultMapper implements Mapper {
    final NetworkFragment owner;

    ResultMapper(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object map(Object o) {
        return Observables.from(((DeviceRegistry) o).getDiscoveryServices())
                .map(new ItemExtractor(this));
    }
}
