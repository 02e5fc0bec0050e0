/*
 * Factory creating a fresh EventInfoImpl per call, passing on the context and registry with a
 * fixed zero byte.
 */
package unnamed;

final class EventInfoParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new EventInfoImpl(output, input, (byte) 0);
	}
}
