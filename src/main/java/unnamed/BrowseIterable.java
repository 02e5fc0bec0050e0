/*
 * Holds a browser, sort order and container URI, and each call to iterator starts a fresh paged
 * BrowseIterator over that container's children, fetching nothing until iteration begins.
 */
package unnamed;

import java.util.Iterator;

final class BrowseIterable implements Iterable<MediaItem> {
	final ContentDirectoryBrowser owner;
	final SortOrder sortCriteria;
	final String containerId;

	BrowseIterable(ContentDirectoryBrowser contentdirectorybrowser,
			SortOrder sortorder, String s) {
		super();
		owner = contentdirectorybrowser;
		sortCriteria = sortorder;
		containerId = s;
	}

	@Override
	public final Iterator<MediaItem> iterator() {
		return new BrowseIterator(this);
	}
}
