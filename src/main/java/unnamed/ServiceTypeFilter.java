package unnamed;

final class ServiceTypeFilter implements Predicate {
    final DeviceServicesDialog fragment;

    ServiceTypeFilter(DeviceServicesDialog deviceServicesDialog) {
        this.fragment = deviceServicesDialog;
    }

    @Override
    public final boolean a(Object item) {
        ServiceItem serviceItem = (ServiceItem) item;
        // The SERVICE_TYPES numbers are re-read from the arguments and mapped back to
        // InterfaceType for every item tested.
        return Iterables.a(FluentIterable.a(fragment.p.getIntegerArrayList("SERVICE_TYPES")).a(new ServiceTypeFromIdMapper()), serviceItem.serviceInfo.getServiceType());
    }

}
