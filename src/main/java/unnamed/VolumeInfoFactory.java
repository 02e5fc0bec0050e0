/*
 * Message factory whose create builds a SeekConfig from the given context and extension registry.
 */
package unnamed;

final class VolumeInfoFactory
extends MessageFactory {
    @Override
    public final Object create(MessageContext messageContext, ExtensionRegistryLite extensionRegistry) {
        return new SeekConfig(messageContext, extensionRegistry);
    }
}
