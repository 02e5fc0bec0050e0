package unnamed;

public final class MediaTypeFieldExtractor implements ValueExtractor {

    @Override
    public final Object extract(Object value) {
        // Maps a MediaType to its proto number; MediaTypeFromIntegerMapper reverses it.
        return ((MediaType) value).protoNumber;
    }
}
