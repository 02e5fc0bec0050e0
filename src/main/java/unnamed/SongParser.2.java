/*
 * Builds a Song by passing the input stream and extension registry to its constructor.
 */
package unnamed;

final class SongParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return new Song(input, extensionRegistry, (byte) 0);
  }
}
