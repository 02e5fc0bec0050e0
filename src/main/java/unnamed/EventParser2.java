/*
 * Factory creating a fresh EventImpl2 per call from the context and registry, with a fixed zero
 * byte.
 */
package unnamed;

final class EventParser2 extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new EventImpl2(output, input, (byte) 0);
	}
}
