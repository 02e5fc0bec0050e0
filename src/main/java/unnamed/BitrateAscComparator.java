package unnamed;

import java.util.Comparator;

/**
 * Its toString is stored as the sort preference. parseInt throws on a non-numeric bitrate.
 */
final class BitrateAscComparator implements Comparator<RadioStation> {
    @Override
    public final int compare(RadioStation lhs, RadioStation rhs) {
        return Integer.parseInt(rhs.getBitrate()) - Integer.parseInt(lhs.getBitrate());
    }
    @Override
    public final String toString() {
        return "BitrateAsc";
    }
}
