/*
 * Holds the built root file descriptor plus the descriptors and accessor tables of its three
 * message types, all filled in by DescriptorAssigner during class initialization.
 */
package unnamed;

public final class ProtoDescriptors {
    static Descriptor idDescriptor;
    static ActionDescriptor idFieldAccessors;
    static Descriptor eventDescriptor;
    static ActionDescriptor eventFieldAccessors;
    static Descriptor deviceDescriptor;
    static ActionDescriptor deviceFieldAccessors;
    static FileDescriptor descriptor;

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Building with DescriptorAssigner as callback sets every static field above, so they stay
        // null until this block has run; the build depends on fifteen other file descriptors.
        FileDescriptor.buildFrom(new String[]{"", "", "", "", ""}, new FileDescriptor[]{ExceptionProtos.getFileDescriptor(), ServiceProto.getDescriptor(), DeviceProto2.getDescriptor(), ProtoDescriptors2.getDescriptor(), DeviceProto.getDescriptor(), RegistryHolder.getRegistry(), ServiceSchema.getDescriptor(), VolumeServiceDescriptor.getFileDescriptor(), PlayListDescriptors.getDescriptor(), KeyboardProto.getDescriptor(), NmtProto.getDescriptor(), KeypadProto.getDescriptor(), PlayerDescriptors.getDescriptor(), ComponentRegistry.getRegistry(), RadioProto.getDescriptor()}, new DescriptorAssigner());
    }
}
