/*
 * Creates a RemoveAtMessage from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class PlayItemParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new RemoveAtMessage(context, registry, (byte) 0);
  }
}
