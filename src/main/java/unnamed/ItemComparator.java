/*
 * Orders DavFile entries for a folder listing: containers first, then by case-insensitive name,
 * size or modification date as the SortOrder says.
 */
package unnamed;

import java.util.Comparator;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;

final class ItemComparator implements Comparator {
  final YandexDiskFileBrowser browser;
  final SortOrder order;
  final int direction;

  ItemComparator(YandexDiskFileBrowser browser, SortOrder order, int direction) {
    this.browser = browser;
    this.order = order;
    this.direction = direction;
  }

  @Override
  public final int compare(Object arg0, Object arg1) {
    DavFile left = (DavFile) arg0;
    DavFile right = (DavFile) arg1;
    // Entries are grouped by isContainer first, folders before files. The chosen sort and
    // direction apply only within each group.
    int result = Booleans.compare(right.isContainer(), left.isContainer());

    // direction is 1 or -1, so multiplying flips the order: sizes 10 and 20 compare to -1, and
    // with direction -1 the result is 1, putting the larger file first.
    if (result == 0) {
      switch (order.getType()) {
        case NAME:
          result = left.getTitle().compareToIgnoreCase(right.getTitle()) * direction;
          break;
        case SIZE:
          result = Longs.compare(left.getSize(), right.getSize()) * direction;
          break;
        case DATE:
          result = Longs.compare(left.getModifiedDate(), right.getModifiedDate()) * direction;
          break;
        // Any other sort type makes entries of the same group compare equal.
        default:
          result = 0;
          break;
      }
    }

    return result;
  }
}
