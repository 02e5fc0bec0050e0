/*
 * Parser factory whose parsePartialFrom builds a KeyDownResult from the given context and
 * registry.
 */
package unnamed;

final class KeyDownResultParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeyDownResult(arg0, arg1, (byte) 0);
	}

}
