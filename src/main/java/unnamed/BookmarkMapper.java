package unnamed;

/**
 * Converts each loaded MediaItem into the bookmark form; any other input fails the cast.
 */
final class BookmarkMapper implements Mapper {
    final FilteredLoadCallable source;

    BookmarkMapper(FilteredLoadCallable source) {
        this.source = source;
    }

    @Override
    public final Object map(Object in) {
        return MediaItemConverter.convert((MediaItem)in);
    }
}
