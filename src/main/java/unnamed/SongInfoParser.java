/*
 * Builds a SongInfo by passing the input stream and extension registry to its constructor.
 */
package unnamed;

final class SongInfoParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return new SongInfo(input, extensionRegistry, (byte) 0);
  }
}
