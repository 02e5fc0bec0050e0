/*
 * Guava predicate used by ContentDirectoryBrowser.getResources that keeps MediaItems whose media
 * type is in the allowed list; an empty list accepts every item. The list is held as passed, not
 * copied.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

final class MediaTypeFilter2 implements Predicate {
	final ContentDirectoryBrowser owner;
	final List allowedTypes;

	MediaTypeFilter2(ContentDirectoryBrowser contentdirectorybrowser,
			List list) {
		super();
		owner = contentdirectorybrowser;
		allowedTypes = list;
	}

	@Override
	public final boolean apply(Object mediaitem1) {
		MediaItem mediaItem = (MediaItem) mediaitem1;
		return allowedTypes.isEmpty()
				|| allowedTypes.contains(mediaItem.getMediaType());
	}
}
