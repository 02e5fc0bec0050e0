package unnamed;

import java.util.Comparator;

/**
 * Its toString is stored as the sort preference value, so keep it unchanged.
 */
final class ListenersDescComparator implements Comparator<RadioStation> {
    @Override
    public final int compare(RadioStation lhs, RadioStation rhs) {
        return lhs.getListenerCount() - rhs.getListenerCount();
    }
    @Override
    public final String toString() {
        return "ListenersDesc";
    }
}
