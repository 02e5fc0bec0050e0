package unnamed;

import com.google.common.base.Function;

/**
 * Gives a media type's number, the form in which filter types travel in a Bundle.
 */
final class MediaTypeValueExtractor implements Function<MediaType, Integer> {
    @Override
    public final Integer apply(MediaType type) {
        return type.getNumber();
    }
}
