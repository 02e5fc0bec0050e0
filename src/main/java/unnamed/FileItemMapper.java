package unnamed;

/**
 * Inputs must be BookmarkItem, otherwise the cast throws ClassCastException.
 */
final class FileItemMapper implements ValueMapper {

    final ListingLoader loader;

    FileItemMapper(ListingLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object map(Object item) {
        return MediaItemConverter.convert((BookmarkItem) item);
    }
}
