/*
 * Maps a DavFile to a MediaType: "DIR" gives FOLDER; otherwise the content type is converted, or
 * the type looked up from its URI when the content type is empty.
 */
package unnamed;

import com.google.common.base.Strings;

public final class MediaTypeResolver {
  public static MediaType resolveMediaType(DavFile file) {
    return "DIR".equals(file.getContentType()) ? MediaType.FOLDER : MimeTypes2
        .fromMimeType(Strings.isNullOrEmpty(file.getContentType()) ? MimeTypes.getMimeTypeForUri(file.createResultMapper())
            : file.getContentType());
  }
}
