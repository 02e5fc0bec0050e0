package unnamed;

import com.google.common.base.Function;

/**
 * Inputs must be MediaItem, otherwise the cast throws ClassCastException.
 */
final class FileItemMapper implements Function {

    final ListingLoader loader;

    FileItemMapper(ListingLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object item) {
        return MediaItemConverter.convert((MediaItem) item);
    }
}
