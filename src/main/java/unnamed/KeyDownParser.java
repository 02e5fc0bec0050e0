/*
 * Factory whose b builds a KeyDown from the message context and extension registry.
 */
package unnamed;

final class KeyDownParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new KeyDown(MessageContext, ExtensionRegistry);
    }
};
