/*
 * Factory creating a fresh EventPairImpl per call from the context and registry, with a fixed zero
 * byte.
 */
package unnamed;

final class EventPairParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new EventPairImpl(output, input, (byte) 0);
	}
}
