/*
 * Reactive mapping step that casts each incoming item to MediaItem and returns
 * MediaItemConverter's conversion of it.
 */
package unnamed;

import io.reactivex.functions.Function;

final class BookmarkMapper implements Function {
    final FilteredLoadCallable source;

    BookmarkMapper(FilteredLoadCallable source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object in) {
        return MediaItemConverter.convert((MediaItem)in);
    }
}
