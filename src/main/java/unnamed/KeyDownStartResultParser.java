/*
 * Parser factory whose parsePartialFrom builds a KeyDownStartResult from the given context and
 * registry.
 */
package unnamed;

final class KeyDownStartResultParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeyDownStartResult(arg0, arg1, (byte) 0);
	}

}
