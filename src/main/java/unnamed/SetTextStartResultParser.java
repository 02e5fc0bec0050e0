/*
 * Factory whose b builds a SetTextStartResult from the given message context and extension
 * registry.
 */
package unnamed;

final class SetTextStartResultParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new SetTextStartResult(MessageContext, ExtensionRegistry);
    }
};
