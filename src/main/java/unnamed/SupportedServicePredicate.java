/*
 * Rx filter that passes a NetworkInfo only when its list of supported service types contains the
 * service type given at construction.
 */
package unnamed;

import io.reactivex.functions.Predicate;

final class SupportedServicePredicate implements Predicate {
    final NetworkFragment source;
    final InterfaceType serviceType;

    SupportedServicePredicate(NetworkFragment source, InterfaceType serviceType) {
        this.source = source;
        this.serviceType = serviceType;
    }

    @Override
    public final boolean test(Object networkInfo) {
        return ((NetworkInfo)networkInfo).getSupportedServiceTypesList().contains(serviceType);
    }
}
