/*
 * Factory creating a fresh ResultListImpl2 per call from the context and registry, with a fixed
 * zero byte.
 */
package unnamed;

final class ResultParser2 extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new ResultListImpl2(output, input, (byte) 0);
	}
}
