/*
 * Guava predicate that keeps a NetworkInfo only when the scheme of its network URI is in the
 * allowed list; NetworkListLoader uses it to limit the protocol spinner's entries.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

final class NetworkFilter implements Predicate {

    final NetworkListLoader outer;
    final FluentIterable filter;

    NetworkFilter(final NetworkListLoader outer, final FluentIterable filter) {
        this.outer = outer;
        this.filter = filter;
    }

    @Override
    public final boolean apply(final Object input) {
        return filter.contains(ServiceUri.parse(((NetworkInfo) input).getNetworkUri()).getScheme());
    }
}
