/*
 * Walks a container's children page by page through ContentDirectoryBrowser.browsePage, requesting
 * offset pageIndex * 64 each time. Because itemIndex starts at pageSize, the first hasNext loads
 * page 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class BrowseIterator implements Iterator {
	List<MediaItem> page;
	final BrowseIterable owner;
	final int pageSize = 64;
	String sortKey;
	String filterExpr;
	int pageIndex;
	int itemIndex;

	BrowseIterator(BrowseIterable browseiterable) {
		super();
		owner = browseiterable;
		sortKey = SortCapabilities.sortKeyOf(owner.sortCriteria);
		filterExpr = "*";
		pageIndex = 0;
		itemIndex = pageSize;
	}

	@Override
	public final boolean hasNext() {
		// Loads the next page once the current one is used up
		if (itemIndex >= pageSize) {
			page = ContentDirectoryBrowser.browsePage(owner.owner,
					owner.containerId, filterExpr, pageIndex * pageSize,
					pageSize, sortKey);

			pageIndex++;
			itemIndex = 0;
		}
		// A short page ends iteration; for example, 70 children load 64 and then 6, and hasNext
		// turns false at index 6 of the second page.
		return page.size() > itemIndex;
	}

	@Override
	public final Object next() {
		// next relies on an earlier hasNext to load the page; calling it first finds page still
		// null.
		List list = page;
		int nextindex = itemIndex++;
		return list.get(nextindex);
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}
