/*
 * Guava predicate that is true when an InterfaceType is in the requested list; startSearch uses it
 * to check whether the network supports any requested service type.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

final class ServiceTypeFilter2 implements Predicate {
  final List types;
  final BaseDeviceDiscovery discoverer;

  ServiceTypeFilter2(final BaseDeviceDiscovery discovery, final List serviceTypes) {
    super();
    discoverer = discovery;
    types = serviceTypes;
  }

  @Override
  public final boolean apply(final Object input) {
    InterfaceType type = (InterfaceType) input;
    return types.contains(type);
  }
}
