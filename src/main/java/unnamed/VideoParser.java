/*
 * Builds a Video by passing the input stream and extension registry to its constructor.
 */
package unnamed;

final class VideoParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return new Video(input, extensionRegistry, (byte) 0);
  }
}
