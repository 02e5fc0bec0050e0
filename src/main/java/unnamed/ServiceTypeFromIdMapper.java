/*
 * Turns a stored Integer back into its InterfaceType with forNumber, the inverse of
 * ServiceTypeValueExtractor.
 */
package unnamed;

import com.google.common.base.Function;

final class ServiceTypeFromIdMapper implements Function {
    ServiceTypeFromIdMapper() {
    }

    @Override
    public final Object apply(Object input) {
        return InterfaceType.forNumber((Integer) input);
    }

}
