/*
 * Builds a DeviceAddress message from the given context and extension registry.
 */
package unnamed;

final class RequestFactory extends MessageFactory {
       @Override
       public final Object create(final MessageContext messageContext, final ExtensionRegistry extensionRegistry) {
           return new DeviceAddress(messageContext, extensionRegistry);
       }
}
