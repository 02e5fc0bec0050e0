/*
 * Builds a fresh ActionPublishMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class ActionPublishParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ActionPublishMessage(context, extension, (byte) 0);
  }
}
