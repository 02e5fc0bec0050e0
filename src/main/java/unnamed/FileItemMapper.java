package unnamed;

import com.google.common.base.Function;

/**
 * Inputs must be BookmarkItem, otherwise the cast throws ClassCastException.
 */
final class FileItemMapper implements Function {

    final ListingLoader loader;

    FileItemMapper(ListingLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object item) {
        return MediaItemConverter.convert((BookmarkItem) item);
    }
}
