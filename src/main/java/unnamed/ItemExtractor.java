package unnamed;

/**
 * The argument must be a DeviceDiscoveryService, or the cast throws.
 */
final class ItemExtractor implements Mapper {
    final ResultMapper owner;

    ItemExtractor(ResultMapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object map(Object o) {
        return ((DeviceDiscoveryService) o).getNetworkInfo();
    }
}
