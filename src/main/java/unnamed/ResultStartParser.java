/*
 * Factory creating a fresh StartInfoImpl per call from the context and registry, with a fixed zero
 * byte.
 */
package unnamed;

final class ResultStartParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new StartInfoImpl(output, input, (byte) 0);
	}
}
