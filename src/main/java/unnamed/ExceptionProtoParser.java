/*
 * Parser whose b passes both arguments and a zero byte to the ExceptionProto constructor.
 */
package unnamed;

final class ExceptionProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new ExceptionProto(messageContext, extensionRegistry, (byte) 0);
    }
}
