/*
 * Runs as the init callback once the root file descriptor is built, storing it, its message
 * descriptors and their accessor tables into the static fields of ProtoDescriptors.
 */
package unnamed;

final class DescriptorAssigner implements InitCallback {
    @Override
    public final InitResult assignDescriptors(final FileDescriptor root) {
        // Must come first, because the following lines read it back through getDescriptor.
        ProtoDescriptors.descriptor = root;
        // Top-level message type 0; its nested type 0 is the device message, and top-level type 1
        // is the id message.
        ProtoDescriptors.eventDescriptor = ProtoDescriptors.getDescriptor().getMessageTypes().get(0);
        ProtoDescriptors.eventFieldAccessors = new ActionDescriptor(ProtoDescriptors.eventDescriptor, new String[]{"", "Source", "Targets", "Payload", "ReplyExpected"});
        ProtoDescriptors.deviceDescriptor = ProtoDescriptors.eventDescriptor.getNestedTypes().get(0);
        // These names follow the same order as the field groups in MessageOrBuilder.
        ProtoDescriptors.deviceFieldAccessors = new ActionDescriptor(ProtoDescriptors.deviceDescriptor, new String[]{"Error", "ServiceMetadata", "Network", "DeviceDiscovery", "Device", "MediaPlayer", "FileBrowser", "Volume", "PlayList", "Keyboard", "NmtKeypad", "Keypad", "Power", "NmjNavigator", "Radio"});
        ProtoDescriptors.idDescriptor = ProtoDescriptors.getDescriptor().getMessageTypes().get(1);
        ProtoDescriptors.idFieldAccessors = new ActionDescriptor(ProtoDescriptors.idDescriptor, new String[]{"DeviceId", "ServiceId"});
        return null;
    }
}
