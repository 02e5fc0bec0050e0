package unnamed;

/**
 * Each input is cast to BookmarkItem; any other type throws ClassCastException.
 */
final class ObjectMapper implements ValueMapper {

    final SearchLoader owner;

    ObjectMapper(SearchLoader loader) {
        owner = loader;
    }

    @Override
    public final Object map(Object input) {
        return MediaItemConverter.convert((BookmarkItem) input);
    }
}
