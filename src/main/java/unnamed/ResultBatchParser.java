/*
 * Factory creating a fresh ResultBatchImpl per call from the context and registry, with a fixed
 * zero byte.
 */
package unnamed;

final class ResultBatchParser extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new ResultBatchImpl(output, input, (byte) 0);
	}
}
