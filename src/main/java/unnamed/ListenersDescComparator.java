/*
 * Orders stations by listener count, most first: 10 against 40 gives 40 - 10 = 30, so 40 leads.
 */
package unnamed;

import java.util.Comparator;

final class ListenersDescComparator implements Comparator<StationInfo> {
    @Override
    public final int compare(StationInfo lhs, StationInfo rhs) {
        return rhs.getListenerCount() - lhs.getListenerCount();
    }
    @Override
    public final String toString() {
        return "ListenersDesc";
    }
}
