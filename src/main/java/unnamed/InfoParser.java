/*
 * Factory creating a fresh InfoImpl per call from the context and registry, with a fixed zero
 * byte.
 */
package unnamed;

final class InfoParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new InfoImpl(output, input, (byte) 0);
	}
}
