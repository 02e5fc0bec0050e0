package unnamed;

import com.google.common.base.Function;

/**
 * Each input is cast to MediaItem; any other type throws ClassCastException.
 */
final class ObjectMapper implements Function {

    final SearchLoader owner;

    ObjectMapper(SearchLoader loader) {
        owner = loader;
    }

    @Override
    public final Object apply(Object input) {
        return MediaItemConverter.convert((MediaItem) input);
    }
}
