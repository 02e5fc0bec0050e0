/*
 * Factory whose b builds a SetTextResult from the given message context and extension registry.
 */
package unnamed;

final class SetTextResultParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new SetTextResult(MessageContext, ExtensionRegistry);
    }
};
