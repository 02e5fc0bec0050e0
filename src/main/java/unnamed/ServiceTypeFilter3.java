package unnamed;

/**
 * Accepts only ServiceEntry objects whose service type equals serviceType. Any other object fails
 * the cast with ClassCastException.
 */
final class ServiceTypeFilter3 implements bdz {

    final MainBaseActivity activity;
    final InterfaceType serviceType;

    ServiceTypeFilter3(MainBaseActivity mainBaseActivity, InterfaceType interfaceType) {
        this.activity = mainBaseActivity;
        this.serviceType = interfaceType;
    }


    @Override
    public final boolean a(Object o) {
        ServiceEntry contentTree = (ServiceEntry) o;
        return contentTree.service.getServiceType() == serviceType;
    }
}
