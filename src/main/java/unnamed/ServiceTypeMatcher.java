/*
 * Guava predicate that holds for a remote service whose typeOf result equals the type given at
 * construction.
 */
package unnamed;

import com.google.common.base.Predicate;

final class ServiceTypeMatcher implements Predicate
{
    final ServiceType type;

    ServiceTypeMatcher(ServiceType type)
    {
        this.type = type;
    }

    @Override
    public final boolean apply(Object object)
    {
        return ServiceTypes.typeOf((RemoteService) object) == this.type;
    }
}
