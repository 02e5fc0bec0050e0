/*
 * Builds a fresh ResultDetailMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class ResultDetailParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ResultDetailMessage(context, extension, (byte) 0);
  }
}
