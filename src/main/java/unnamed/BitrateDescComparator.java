/*
 * Orders stations by bitrate, highest first: "128" against "64" gives 64 - 128 = -64, so 128 sorts
 * first.
 */
package unnamed;

import java.util.Comparator;

final class BitrateDescComparator implements Comparator<StationInfo> {
    @Override
    public final int compare(StationInfo lhs, StationInfo rhs) {
        return Integer.parseInt(rhs.getBitrate()) - Integer.parseInt(lhs.getBitrate());
    }
    @Override
    public final String toString() {
        return "BitrateDesc";
    }
}
