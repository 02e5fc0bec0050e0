/*
 * Passes only ITEMADDED events whose device offers at least one media type that
 * ListContainsPredicate accepts, so removals and unmatched devices never reach description.
 */
package unnamed;

import io.reactivex.functions.Predicate;

final class DeviceMatchFilter implements Predicate {

    final DiscoveryCallable owner;

    DeviceMatchFilter(final DiscoveryCallable owner0) {
        owner = owner0;
    }

    @Override
    public final boolean test(final Object obj) {
        Pair<UpnpDevice> pair = (Pair<UpnpDevice>) obj;
        return pair.type == ListChangedType.ITEMADDED &&
                ServiceTypes.mediaTypesOf(pair.value)
                .anyMatch(new ListContainsPredicate(this));
    }
}
