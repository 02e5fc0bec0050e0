/*
 * Factory whose b builds a TextEditNotActiveException from the message context and extension
 * registry.
 */
package unnamed;

final class MessageParser extends MessageFactory {
    @Override
    public Object b(MessageContext MessageContext,
            ExtensionRegistry ExtensionRegistry)
            {
        return new TextEditNotActiveException(MessageContext, ExtensionRegistry);
    }
};
