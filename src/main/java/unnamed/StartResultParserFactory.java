/*
 * Parser factory that creates a SetStateStartResult from the context and extension registry,
 * passing a zero byte.
 */
package unnamed;

final class StartResultParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new SetStateStartResult(context, registry, (byte) 0);
    }
}
