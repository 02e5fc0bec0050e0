/*
 * Guava predicate that keeps media items whose type is one of the given types, or every item when
 * none are given.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

final class MediaTypeFilter
implements Predicate {
    final MediaType[] mediaTypes;

    MediaTypeFilter(MediaType[] mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        // The length check short-circuits, so an empty array matches all; otherwise contains scans
        // the array using equals.
        return this.mediaTypes.length == 0 || FluentIterable.from(this.mediaTypes).contains(mediaItem.getMediaType());
    }
}
