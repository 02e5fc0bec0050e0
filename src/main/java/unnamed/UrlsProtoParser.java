/*
 * Parser whose b builds a UrlsProto from both arguments and a zero byte.
 */
package unnamed;

final class UrlsProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new UrlsProto(messageContext, extensionRegistry, (byte) 0);
    }
}
