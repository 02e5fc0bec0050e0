/*
 * Holds accumulated search results and whether another chunk may follow.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

final class ChunkState {

    List<PageItem> items;
    boolean hasMore;

    ChunkState() {
        this.items = new LinkedList<PageItem>();
        this.hasMore = true;
    }
}
