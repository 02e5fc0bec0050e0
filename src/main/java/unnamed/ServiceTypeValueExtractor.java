/*
 * Turns an InterfaceType into its getNumber value as an Integer, the form DeviceServicesDialog
 * keeps in its arguments.
 */
package unnamed;

import com.google.common.base.Function;

final class ServiceTypeValueExtractor implements Function {
    ServiceTypeValueExtractor() {
    }

    @Override
    public final Object apply(Object input) {
        return Integer.valueOf(((InterfaceType) input).getNumber());
    }

}
