/*
 * Parser factory whose parsePartialFrom builds a KeyPublish from the given context and registry.
 */
package unnamed;

final class PublishParser extends MessageFactory {

	@Override
	public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1)
	{
		return new KeyPublish(arg0, arg1, (byte) 0);
	}

}
