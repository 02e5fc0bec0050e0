/*
 * Orders stations by listener count, fewest first; the toString name is the value the sort
 * preference stores.
 */
package unnamed;

import java.util.Comparator;

final class ListenersAscComparator implements Comparator<StationInfo> {
    @Override
    public final int compare(StationInfo lhs, StationInfo rhs) {
        return lhs.getListenerCount() - rhs.getListenerCount();
    }
    @Override
    public final String toString() {
        return "ListenersAsc";
    }
}
