/*
 * Factory whose b builds a GetTextStartResult from the given message context and extension
 * registry.
 */
package unnamed;

final class GetTextStartResultParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new GetTextStartResult(MessageContext, ExtensionRegistry);
    }
};
