/*
 * Parser factory whose parsePartialFrom builds a KeyDownMessage from the given context and
 * registry.
 */
package unnamed;

final class KeyDownParser2 extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeyDownMessage(arg0, arg1, (byte) 0);
	}

}
