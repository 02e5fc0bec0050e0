/*
 * Parser whose b builds a SourceUrlsProto from both arguments and a zero byte.
 */
package unnamed;

final class SourceUrlsProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new SourceUrlsProto(messageContext, extensionRegistry, (byte) 0);
    }
}
