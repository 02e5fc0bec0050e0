/*
 * Parser whose b builds a UrlListProto from both arguments and a zero byte.
 */
package unnamed;

final class UrlListProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new UrlListProto(messageContext, extensionRegistry, (byte) 0);
    }
}
