package unnamed;

final class MediaTypeJoiner {

    /**
     * Writes each type's number, comma-separated. getMediaTypes splits the string and maps it back
     * through StringToMediaType.
     */
    static String join(Iterable mediaTypes) {
        ChainedIterable numbers = ChainedIterable.from(mediaTypes).transform(new MediaTypeToString());
        return TextJoiner.on(",").join(numbers);
    }

}
