/*
 * Parser whose b builds a StringsProto from both arguments and a zero byte.
 */
package unnamed;

final class StringsProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new StringsProto(messageContext, extensionRegistry, (byte) 0);
    }
}
