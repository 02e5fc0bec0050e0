/*
 * Parser whose b builds a SearchRequestProto from both arguments and a zero byte.
 */
package unnamed;

final class SearchRequestProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new SearchRequestProto(messageContext, extensionRegistry, (byte) 0);
    }
}
