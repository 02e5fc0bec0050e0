/*
 * Converts a DavFile into a MediaItem with one MediaResource. The file's full URI is both the item
 * id and the resource URI, and the parent's URI is the parent id.
 */
package unnamed;

import com.google.common.base.Function;

final class FileToItemConverter implements Function {
  final YandexDiskFileBrowser browser;

  FileToItemConverter(YandexDiskFileBrowser browser) {
    this.browser = browser;
  }

  @Override
  public final Object apply(Object arg0) {
    DavFile file = (DavFile) arg0;
    MediaItem.Builder itemBuilder =
        MediaItem.newBuilder().setId(file.createResultMapper())
            .setParentId(file.getParent().createResultMapper()).setTitle(file.getTitle())
            .setMediaType(MediaTypeResolver.resolveMediaType(file));

    MediaResource.Builder resourceBuilder = MediaResource.newBuilder();
    String uri = file.createResultMapper();
    resourceBuilder.setUri(uri);
    resourceBuilder.setProtocol(ProtocolResolver.getProtocol(uri));
    resourceBuilder.setMimeType(file.getContentType());
    // A negative size is left off the resource instead of being stored.
    if (file.getSize() > -1) {
      resourceBuilder.setSize(file.getSize());
    }

    itemBuilder.addResources(resourceBuilder.build());

    return itemBuilder.build();
  }
}
