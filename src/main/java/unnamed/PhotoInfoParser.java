/*
 * Builds a PhotoInfo by passing the input stream and extension registry to its constructor.
 */
package unnamed;

final class PhotoInfoParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return new PhotoInfo(input, extensionRegistry, (byte) 0);
  }
}
