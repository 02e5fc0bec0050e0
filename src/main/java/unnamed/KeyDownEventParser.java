/*
 * Parser factory whose parsePartialFrom builds a KeyDownEvent from the given context and registry.
 */
package unnamed;

final class KeyDownEventParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeyDownEvent(arg0, arg1, (byte) 0);
	}

}
