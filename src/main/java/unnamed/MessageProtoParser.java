/*
 * Parser whose b builds a MessageProto from both arguments and a zero byte.
 */
package unnamed;

final class MessageProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new MessageProto(messageContext, extensionRegistry, (byte) 0);
    }
}
