package unnamed;

final class NetworkToBookmarkMapper implements Mapper {
    final NetworkFragment source;

    NetworkToBookmarkMapper(NetworkFragment source) {
        this.source = source;
    }

    @Override
    public final Object map(Object in) {
        final NetworkInfo info = (NetworkInfo) in;
        final MediaItem mi = MediaItem.newBuilder().setId(info.getNetworkUri()).setParentId("").setTitle(info.getName()).setMediaType(MediaType.NETWORK).build();
        return MediaItemConverter.convert(mi);
    }
}
