/*
 * Parser factory whose parsePartialFrom builds a KeySubscribe from the given context and registry.
 */
package unnamed;

final class SubscribeParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeySubscribe(arg0, arg1, (byte) 0);
	}

}
