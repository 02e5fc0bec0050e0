/*
 * Parser whose b builds a TransferResultProto from both arguments and a zero byte.
 */
package unnamed;

final class TransferResultProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new TransferResultProto(messageContext, extensionRegistry, (byte) 0);
    }
}
