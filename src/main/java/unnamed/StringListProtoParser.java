/*
 * Parser whose b builds a StringListProto from both arguments and a zero byte.
 */
package unnamed;

final class StringListProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new StringListProto(messageContext, extensionRegistry, (byte) 0);
    }
}
