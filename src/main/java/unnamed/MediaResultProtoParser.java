/*
 * Parser whose b builds a MediaResultProto from both arguments and a zero byte.
 */
package unnamed;

final class MediaResultProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new MediaResultProto(messageContext, extensionRegistry, (byte) 0);
    }
}
