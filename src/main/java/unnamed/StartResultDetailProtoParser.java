/*
 * Parser whose b builds a StartResultDetailProto from both arguments and a zero byte.
 */
package unnamed;

final class StartResultDetailProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new StartResultDetailProto(messageContext, extensionRegistry, (byte) 0);
    }
}
