/*
 * Factory creating a fresh EventStartImpl per call from the context and registry, with a fixed
 * zero byte.
 */
package unnamed;

final class EventStartParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new EventStartImpl(output, input, (byte) 0);
	}
}
