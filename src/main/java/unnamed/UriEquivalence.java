package unnamed;

public class UriEquivalence extends ObjectEquivalence {
    protected boolean uriEquals(ServiceUri uri1, ServiceUri uri2) {
        if (uri1 != uri2) {
            if (uri1 == null) {
                return false;
            }
            return uri1.getScheme().equals(uri2.getScheme());
        }
        return true;
    }

    @Override
    protected boolean isEquivalent(Object o1, Object o2) {
        return uriEquals((ServiceUri) o1, (ServiceUri) o2);
    }
}
