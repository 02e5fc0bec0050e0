/*
 * Rx mapping step that turns a NetworkInfo into a NETWORK-type MediaItem, with the network URI as
 * id, the name as title and an empty parent id, then converts it with MediaItemConverter.
 */
package unnamed;

import io.reactivex.functions.Function;

final class NetworkToBookmarkMapper implements Function {
    final NetworkFragment source;

    NetworkToBookmarkMapper(NetworkFragment source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object in) {
        final NetworkInfo info = (NetworkInfo) in;
        final MediaItem mi = MediaItem.newBuilder().setId(info.getNetworkUri()).setParentId("").setTitle(info.getName()).setMediaType(MediaType.NETWORK).build();
        return MediaItemConverter.convert(mi);
    }
}
