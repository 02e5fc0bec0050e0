/*
 * Parser factory that creates an UnsubscribeMessage from the context and extension registry,
 * passing a zero byte.
 */
package unnamed;

final class UnsubscribeParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
	    ExtensionRegistry registry) {
	return new UnsubscribeMessage(context, registry, (byte) 0);
    }
}
