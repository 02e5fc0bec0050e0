/*
 * Narrows the scheme-based URI equivalence so that two service URIs must also have equal
 * authorities to count as equivalent.
 */
package unnamed;

public final class AuthorityUriEquivalence extends UriEquivalence {
    @Override
    protected final boolean uriEquals(ServiceUri uri1, ServiceUri uri2) {
        return super.uriEquals(uri1, uri2) && uri1.uri.getAuthority().equals(uri2.uri.getAuthority());
    }

    @Override
    protected final boolean doEquivalent(Object o1, Object o2) {
        return uriEquals((ServiceUri) o1, (ServiceUri) o2);
    }
}
