/*
 * Factory whose b builds a SetText from the message context and extension registry.
 */
package unnamed;

final class SetTextParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new SetText(MessageContext, ExtensionRegistry);
    }
};
