/*
 * Parser whose b builds a SearchEnvelopeProto from both arguments and a zero byte.
 */
package unnamed;

final class SearchEnvelopeProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new SearchEnvelopeProto(messageContext, extensionRegistry, (byte) 0);
    }
}
