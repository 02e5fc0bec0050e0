/*
 * A Guava predicate that accepts a ServiceEntry whose service type is the configured
 * InterfaceType, and MainBaseActivity.serviceTypeFilter creates it. Passing any other object to
 * apply throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

final class ServiceTypeFilter3 implements Predicate {

    final MainBaseActivity activity;
    final InterfaceType serviceType;

    ServiceTypeFilter3(MainBaseActivity mainBaseActivity, InterfaceType interfaceType) {
        this.activity = mainBaseActivity;
        this.serviceType = interfaceType;
    }


    @Override
    public final boolean apply(Object o) {
        ServiceEntry contentTree = (ServiceEntry) o;
        return contentTree.serviceInfo.getServiceType() == serviceType;
    }
}
