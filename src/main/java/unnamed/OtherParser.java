/*
 * Factory creating a fresh OtherImpl per call from the context and registry, with a fixed zero
 * byte.
 */
package unnamed;

final class OtherParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new OtherImpl(output, input, (byte) 0);
	}
}
