/*
 * Parser factory whose parsePartialFrom builds a KeypadMessage from the given context and
 * registry.
 */
package unnamed;

final class KeypadParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeypadMessage(arg0, arg1, (byte) 0);
	}

}
