package unnamed;

final class StringToMediaType implements Transform {
    @Override
    public final Object apply(Object mediaType) {
        // Throws NumberFormatException on a non-numeric part, including an empty one.
        return MediaType.fromNumber(Integer.valueOf((String) mediaType));
    }
}
