/*
 * Guava predicate used by DeviceServicesDialog.getServiceItems. An entry passes when its service
 * type is among the SERVICE_TYPES integers in the dialog arguments, mapped back to types with
 * ServiceTypeFromIdMapper. The list is re-read and remapped for each entry tested.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

final class ServiceTypeFilter implements Predicate {
    final DeviceServicesDialog fragment;

    ServiceTypeFilter(DeviceServicesDialog deviceServicesDialog) {
        this.fragment = deviceServicesDialog;
    }

    @Override
    public final boolean apply(Object item) {
        ServiceEntry serviceItem = (ServiceEntry) item;
        return Iterables.contains(FluentIterable.from(fragment.getArguments().getIntegerArrayList("SERVICE_TYPES")).transform(new ServiceTypeFromIdMapper()), serviceItem.serviceInfo.getServiceType());
    }

}
