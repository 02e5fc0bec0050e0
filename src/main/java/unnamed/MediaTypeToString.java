package unnamed;

final class MediaTypeToString implements Transform {
    @Override
    public final Object apply(Object mediaType) {
        // Stores the number rather than the name; StringToMediaType reads it back with
        // MediaType.fromNumber.
        return Integer.toString(((MediaType) mediaType).number);
    }
}
