/*
 * Factory creating a fresh OtherResultImpl per call from the context and registry, with a fixed
 * zero byte.
 */
package unnamed;

final class OtherResultParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new OtherResultImpl(output, input, (byte) 0);
	}
}
