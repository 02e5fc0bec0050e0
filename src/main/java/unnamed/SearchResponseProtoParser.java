/*
 * Parser whose b builds a SearchResponseProto from both arguments and a zero byte.
 */
package unnamed;

final class SearchResponseProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new SearchResponseProto(messageContext, extensionRegistry, (byte) 0);
    }
}
