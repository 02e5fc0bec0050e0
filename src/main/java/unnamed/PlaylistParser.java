/*
 * Parses by constructing a new Playlist from the context and extension registry on every call.
 */
package unnamed;

final class PlaylistParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Playlist(messageContext, extensionRegistry, (byte)0);
    }
}
