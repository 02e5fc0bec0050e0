/*
 * MessageFactory whose create returns a new ProtoMessage built from the context and second
 * argument.
 */
package unnamed;

final class ProtoMessageFactory extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context, brb extensionRegistry) {
    return new ProtoMessage(context, extensionRegistry, (byte) 0);
  }
}
