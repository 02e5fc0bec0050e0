/*
 * Guava equivalence that treats service URIs as equal when their schemes match. Subclasses add
 * stricter checks by overriding uriEquals.
 */
package unnamed;

import com.google.common.base.Equivalence;

public class UriEquivalence extends Equivalence<Object> {
    protected boolean uriEquals(ServiceUri uri1, ServiceUri uri2) {
        // The same reference, including two nulls, counts as equivalent.
        if (uri1 != uri2) {
            if (uri1 == null) {
                return false;
            }
            return uri1.getScheme().equals(uri2.getScheme());
        }
        return true;
    }

    @Override
    protected boolean doEquivalent(Object o1, Object o2) {
        return uriEquals((ServiceUri) o1, (ServiceUri) o2);
    }

    @Override
    protected int doHash(Object o) {
        // Hashing uses only the scheme, so URIs that are equal under this class or the
        // authority-checking subclass always hash alike.
        return ((ServiceUri) o).getScheme().hashCode();
    }
}
