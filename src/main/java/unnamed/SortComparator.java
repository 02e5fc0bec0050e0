/*
 * Orders media items first by playability and then by the sort type held in a SortOrder, with the
 * direction applied as a sign. Non-playable items always come first, because Booleans.compare puts
 * false before true. That grouping ignores the direction.
 */
package unnamed;

import java.util.Comparator;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;

public final class SortComparator
implements Comparator {
    final SortOrder sort;
    /**
     * 1 for ascending and -1 otherwise; multiplying a comparison by it reverses the order for
     * descending.
     */
    final int directionSign;

    public SortComparator(SortOrder sortOrder) {
        this.sort = sortOrder;
        this.directionSign = sortOrder.getDirection() == SortDirection.ASCENDING ? 1 : -1;
    }

    @Override
    public final int compare(Object first, Object second) {
        MediaItem firstItem = (MediaItem)first;
        MediaItem secondItem = (MediaItem)second;
        // Items are grouped by playability before the chosen sort key applies.
        int result = Booleans.compare(MediaUtils.isPlayable(firstItem), MediaUtils.isPlayable(secondItem));
        // Only items tied on playability reach the sort key.
        if (result == 0) {
            switch (this.sort.getType()) {
                case NAME: {
                    // Case-insensitive title comparison; both titles must be non-null.
                    int titleOrder = firstItem.getTitle().compareToIgnoreCase(secondItem.getTitle());
                    result = this.directionSign * titleOrder;
                    break;
                }
                case SIZE: {
                    // Listener counts are used only when both items have one; otherwise both fall
                    // back to resource size, where -1 marks an unknown size, e.g. 100 vs -1
                    // ascending gives 1 and puts the unknown size first.
                    if (firstItem.hasListenerCount() && secondItem.hasListenerCount()) {
                        int countOrder = Longs.compare(firstItem.getListenerCount(), secondItem.getListenerCount());
                        result = this.directionSign * countOrder;
                        break;
                    }
                    int sizeOrder = Longs.compare(MediaUtils.getSize(firstItem), MediaUtils.getSize(secondItem));
                    result = this.directionSign * sizeOrder;
                    break;
                }
                default: {
                    // Other sort types leave playability ties equal.
                    result = 0;
                }
            }
        }
        return result;
    }
}
