package unnamed;

/**
 * Matches services whose classified type equals the given type; inputs must be Service.
 */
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
        return ServiceTypes.typeOf((Service) object) == this.type;
    }
}
