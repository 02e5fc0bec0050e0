/*
 * Builds a fresh StartResultMessage2 from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class StartResultParser2 extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new StartResultMessage2(context, extension, (byte) 0);
  }
}
