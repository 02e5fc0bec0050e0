/*
 * Factory creating a fresh ResultPairImpl2 per call from the context and registry, with a fixed
 * zero byte.
 */
package unnamed;

final class ResultPairParser2 extends MessageFactory {
	@Override
	public final Object createMessage(MessageContext output, ExtensionRegistry input) {
		return new ResultPairImpl2(output, input, (byte) 0);
	}
}
