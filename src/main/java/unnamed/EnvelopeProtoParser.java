/*
 * Parser whose b passes both arguments and a zero byte to the EnvelopeProto constructor.
 */
package unnamed;

final class EnvelopeProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new EnvelopeProto(messageContext, extensionRegistry, (byte) 0);
    }
}
