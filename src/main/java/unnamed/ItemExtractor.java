/*
 * Maps one cached DeviceDiscoveryService to its network info; ResultMapper applies it to each
 * service in a registry.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ItemExtractor implements Function {
    final ResultMapper owner;

    ItemExtractor(ResultMapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        return ((DeviceDiscoveryService) o).getNetworkInfo();
    }
}
