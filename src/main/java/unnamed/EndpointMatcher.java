/*
 * Guava predicate that DeviceServiceManager.findEndpoint uses to pick the cached discovery service
 * located at a given URI.
 */
package unnamed;

import com.google.common.base.Predicate;

final class EndpointMatcher implements Predicate {
	final DeviceServiceManager service;
	final ServiceUri endpoint;

	private UriEquivalence matcher;


	EndpointMatcher(DeviceServiceManager service, ServiceUri uri) {
		this.service = service;
		endpoint = uri;
		matcher = new UriEquivalence();
	}


	@Override
	public final boolean apply(Object item) {
		DeviceDiscoveryService cached = (DeviceDiscoveryService)item;
		// Parses the cached service's network URI on every call and compares it with the target
		// through UriEquivalence, not with plain equals.
		return matcher.uriEquals(endpoint, ServiceUri.parse(cached.getNetworkInfo().getNetworkUri()));
	}
}
