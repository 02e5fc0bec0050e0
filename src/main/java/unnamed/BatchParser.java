/*
 * Factory that builds a new BatchImpl on every call from the given context and registry, with a
 * fixed zero byte.
 */
package unnamed;

final class BatchParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new BatchImpl(output, input, (byte) 0);
	}
}
