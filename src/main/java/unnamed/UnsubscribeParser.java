/*
 * Parser factory whose parsePartialFrom builds a KeyUnsubscribe from the given context and
 * registry.
 */
package unnamed;

final class UnsubscribeParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeyUnsubscribe(arg0, arg1, (byte) 0);
	}

}
