/*
 * Parser whose b builds a FilterResultProto from both arguments and a zero byte.
 */
package unnamed;

final class FilterResultProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new FilterResultProto(messageContext, extensionRegistry, (byte) 0);
    }
}
