/*
 * Parser whose b builds a ResultStringsProto from both arguments and a zero byte.
 */
package unnamed;

final class ResultStringsProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ResultStringsProto(messageContext, extensionRegistry, (byte) 0);
    }
}
