/*
 * Parser whose b builds a TransferDetailProto from both arguments and a zero byte.
 */
package unnamed;

final class TransferDetailProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new TransferDetailProto(messageContext, extensionRegistry, (byte) 0);
    }
}
