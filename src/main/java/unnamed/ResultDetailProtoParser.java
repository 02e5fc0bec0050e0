/*
 * Parser whose b builds a ResultDetailProto from both arguments and a zero byte.
 */
package unnamed;

final class ResultDetailProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ResultDetailProto(messageContext, extensionRegistry, (byte) 0);
    }
}
