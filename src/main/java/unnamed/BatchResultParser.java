/*
 * Builds a fresh BatchResultMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class BatchResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new BatchResultMessage(context, extension, (byte) 0);
  }
}
