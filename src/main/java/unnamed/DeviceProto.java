/*
 * Holds the static descriptor and accessor fields for the device definitions. DescriptorAssigner2
 * fills them while the static initializer runs. Because reading any of these non-constant fields,
 * or calling getDescriptor(), first triggers class initialization, readers see them already set.
 */
package unnamed;

public final class DeviceProto {

    public static bqq getDescriptor() {
        return DeviceProto.fileDescriptor;
    }
    static bqf deviceDescriptor;
    static brq deviceAccessor;
    static bqf getDeviceInfoDescriptor;
    static brq getDeviceInfoAccessor;
    static bqf getDeviceInfoStartResultDescriptor;
    static brq getDeviceInfoStartResultAccessor;
    static bqf getDeviceInfoResultDescriptor;
    static brq getDeviceInfoResultAccessor;
    static bqf getLongDescriptionDescriptor;
    static brq getLongDescriptionAccessor;
    static bqf getLongDescriptionStartResultDescriptor;
    static brq getLongDescriptionStartResultAccessor;
    static bqf getLongDescriptionResultDescriptor;
    static brq getLongDescriptionResultAccessor;
    static bqf getServiceModelIdsDescriptor;
    static brq getServiceModelIdsAccessor;
    static bqf getServiceModelIdsStartResultDescriptor;
    static brq getServiceModelIdsStartResultAccessor;
    static bqf getServiceModelIdsResultDescriptor;
    static brq getServiceModelIdsResultAccessor;
    static bqf deviceInfoDescriptor;
    static brq deviceInfoAccessor;
    /**
     * DescriptorAssigner2 assigns this field before any other field here.
     */
    static bqq fileDescriptor;

    static {
        String[] descriptorData = {"",
                "",
                "",
                ""};
        // Passes MediaDescriptors' file as a dependency and DescriptorAssigner2 as the callback.
        // Calling getFileDescriptor() here initializes MediaDescriptors first.
        bqq.a(descriptorData, new bqq[]{MediaDescriptors.getFileDescriptor(),}, new DescriptorAssigner2());
    }
}
