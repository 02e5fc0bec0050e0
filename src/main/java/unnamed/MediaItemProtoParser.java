/*
 * Parser whose b builds a MediaItemProto from both arguments and a zero byte.
 */
package unnamed;

final class MediaItemProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new MediaItemProto(messageContext, extensionRegistry, (byte) 0);
    }
}
