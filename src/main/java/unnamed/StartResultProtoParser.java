/*
 * Parser whose b builds a StartResultProto from both arguments and a zero byte.
 */
package unnamed;

final class StartResultProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new StartResultProto(messageContext, extensionRegistry, (byte) 0);
    }
}
