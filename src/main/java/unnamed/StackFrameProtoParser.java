/*
 * Parser whose b builds a StackFrameProto from both arguments and a zero byte.
 */
package unnamed;

final class StackFrameProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new StackFrameProto(messageContext, extensionRegistry, (byte) 0);
    }
}
