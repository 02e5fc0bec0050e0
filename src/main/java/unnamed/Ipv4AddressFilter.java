/*
 * Guava predicate that accepts only IPv4 addresses that are neither loopback nor the wildcard
 * address; StreamingService uses it to choose a bind address when no configured or Wi-Fi address
 * is available.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import com.google.common.base.Predicate;

final class Ipv4AddressFilter implements Predicate {
    final StreamingService owner;

    Ipv4AddressFilter(final StreamingService service) {
        super();
        owner = service;
    }

    @Override
    public final boolean apply(final Object input) {
        InetAddress address = (InetAddress) input;
        return address instanceof Inet4Address && !address.isLoopbackAddress() && !address.isAnyLocalAddress();
    }
}
