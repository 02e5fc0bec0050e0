/*
 * Factory whose b builds a KeyEvent from the message context and extension registry.
 */
package unnamed;

final class KeyEventParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new KeyEvent(MessageContext, ExtensionRegistry);
    }
};
