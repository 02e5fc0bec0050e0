/*
 * Builds a fresh BatchStartResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class BatchStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new BatchStartResultMessage(context, extension, (byte) 0);
  }
}
