/*
 * Maps a MediaResource to its MIME type, giving the media-side set that MimeTypeCheckTask
 * intersects with the device's formats.
 */
package unnamed;

import com.google.common.base.Function;

final class MimeTypeMapper implements Function {

     final MimeTypeCheckTask owner;

    MimeTypeMapper(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    @Override public Object apply(Object input) {
        return ((MediaResource) input).getMimeType();
    }

}
