/*
 * Factory whose b builds a KeyDownResult from the given message context and extension registry.
 */
package unnamed;

final class GetTextResultParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new KeyDownResult(MessageContext, ExtensionRegistry);
    }
};
