/*
 * Factory whose b builds a SetTextException from the given message context and extension registry.
 */
package unnamed;

final class SetTextExceptionParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new SetTextException(MessageContext, ExtensionRegistry);
    }
};
