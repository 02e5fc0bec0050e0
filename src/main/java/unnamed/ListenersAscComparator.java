package unnamed;

import java.util.Comparator;

/**
 * Its toString is stored as the sort preference value, so keep it unchanged.
 */
final class ListenersAscComparator implements Comparator<RadioStation> {
    @Override
    public final int compare(RadioStation lhs, RadioStation rhs) {
        return rhs.getListenerCount() - lhs.getListenerCount();
    }
    @Override
    public final String toString() {
        return "ListenersAsc";
    }
}
