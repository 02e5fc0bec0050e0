/*
 * Builds a fresh ResultMessage from the context and extension, adding a zero byte.
 */
package unnamed;

final class ResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ResultMessage(context, extension, (byte) 0);
  }
}
