package unnamed;

public final class MediaTypeFromIntegerMapper implements ValueExtractor {

    @Override
    public final Object extract(Object value) {
        // Input must be an Integer, otherwise the cast throws ClassCastException.
        return MediaType.fromNumber((Integer) value);
    }
}
