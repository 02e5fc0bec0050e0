package unnamed;

/**
 * Parser hook that builds VideoDetails from the stream, without checking required fields.
 */
final class VideoDetailsParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return new VideoDetails(input, extensionRegistry, (byte) 0);
  }
}
