/*
 * Builds a Photo by passing the input stream and extension registry to its constructor.
 */
package unnamed;

final class PhotoParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return new Photo(input, extensionRegistry, (byte) 0);
  }
}
