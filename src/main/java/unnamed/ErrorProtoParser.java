/*
 * Parser whose b builds an ErrorProto from both arguments and a zero byte.
 */
package unnamed;

final class ErrorProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ErrorProto(messageContext, extensionRegistry, (byte) 0);
    }
}
