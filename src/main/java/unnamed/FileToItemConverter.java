package unnamed;

/**
 * Maps a DavFile to a MediaItem with one resource, whose URI is also the item id.
 */
final class FileToItemConverter implements Function {
  final YandexDiskFileBrowser browser;

  FileToItemConverter(YandexDiskFileBrowser browser) {
    this.browser = browser;
  }

  @Override
  public final Object convert(Object arg0) {
    DavFile file = (DavFile) arg0;
    MediaItemBuilder itemBuilder =
        MediaItem.newBuilder().setId(file.createResultMapper())
            .setParentId(file.getParent().createResultMapper()).setTitle(file.getTitle())
            .setMediaType(MediaTypeResolver.resolveMediaType(file));

    MediaResourceBuilder resourceBuilder = MediaResource.newBuilder();
    String uri = file.createResultMapper();
    resourceBuilder.setUri(uri);
    resourceBuilder.setProtocol(ProtocolResolver.getProtocol(uri));
    resourceBuilder.setMimeType(file.getContentType());
    // A size of -1 or below is left unset.
    if (file.getSize() > -1) {
      resourceBuilder.setSize(file.getSize());
    }

    itemBuilder.addResources(resourceBuilder.build());

    return itemBuilder.build();
  }
}
