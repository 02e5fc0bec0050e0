/*
 * Parser whose b builds a ResultsProto from both arguments and a zero byte.
 */
package unnamed;

final class ResultsProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ResultsProto(messageContext, extensionRegistry, (byte) 0);
    }
}
