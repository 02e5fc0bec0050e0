/*
 * Constructs a MediaPosition from the given input and extension registry.
 */
package unnamed;

final class MediaPlayerMessageFactory extends bmn {
    @Override
    public final Object b(bms input, brb extensionRegistry) {
        return new MediaPosition(input, extensionRegistry, (byte) 0);
    }
}
