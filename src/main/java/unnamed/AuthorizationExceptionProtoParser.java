/*
 * Parser that builds an AuthorizationExceptionProto by passing both arguments of b to its
 * constructor, with a zero byte.
 */
package unnamed;

final class AuthorizationExceptionProtoParser extends bmn {
    @Override
    public final Object b(bms messageContext, brb extensionRegistry) {
        return new AuthorizationExceptionProto(messageContext, extensionRegistry, (byte) 0);
    }
}
