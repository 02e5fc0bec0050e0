/*
 * Parser whose b builds a ResultProto from both arguments and a zero byte.
 */
package unnamed;

final class ResultProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ResultProto(messageContext, extensionRegistry, (byte) 0);
    }
}
