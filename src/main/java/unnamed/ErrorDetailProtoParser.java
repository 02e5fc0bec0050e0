/*
 * Parser whose b builds an ErrorDetailProto from both arguments plus a zero byte.
 */
package unnamed;

final class ErrorDetailProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ErrorDetailProto(messageContext, extensionRegistry, (byte) 0);
    }
}
