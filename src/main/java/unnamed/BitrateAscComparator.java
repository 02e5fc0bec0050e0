/*
 * Orders stations by bitrate, lowest first: "128" against "64" gives 128 - 64 = 64, so 64 sorts
 * first; a non-numeric bitrate throws NumberFormatException.
 */
package unnamed;

import java.util.Comparator;

final class BitrateAscComparator implements Comparator<StationInfo> {
    @Override
    public final int compare(StationInfo lhs, StationInfo rhs) {
        return Integer.parseInt(lhs.getBitrate()) - Integer.parseInt(rhs.getBitrate());
    }
    @Override
    public final String toString() {
        // This name is the value saved as the sort preference and matched by applySortType.
        return "BitrateAsc";
    }
}
