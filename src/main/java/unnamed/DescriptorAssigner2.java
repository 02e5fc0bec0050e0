/*
 * Fills DeviceProto's static descriptor and accessor fields, using the value that DeviceProto's
 * static initializer passes to a. The method first stores its argument, because every later lookup
 * goes through DeviceProto.getDescriptor(). It then walks a fixed tree by position. Entry 0 of a()
 * is the device entry, which has three nested entries, and each of those has two nested entries of
 * its own. Entry 1 of a() is the device info entry. Each brq is built from one of these
 * descriptors and a list of names.
 */
package unnamed;

final class DescriptorAssigner2
implements bqr {

    @Override
    public final bqy a(bqq fileDescriptor) {
        // This assignment must come before the getDescriptor() call below, which only reads this
        // field; if the order were swapped, that call would return null and .a() would throw.
        DeviceProto.fileDescriptor = fileDescriptor;
        // The indices are positional, so 0 here and 1 at deviceInfoDescriptor must match the order
        // in which the entries appear.
        DeviceProto.deviceDescriptor = DeviceProto.getDescriptor().a().get(0);
        DeviceProto.deviceAccessor = new brq(DeviceProto.deviceDescriptor,
                new String[]{"GetDeviceInfo",
                        "GetLongDescription",
                        "GetServiceModelIds",});
        // The nested entries come from e() in this order: 0 for GetDeviceInfo, 1 for
        // GetLongDescription and 2 for GetServiceModelIds. This is the same order as the names
        // given to deviceAccessor.
        DeviceProto.getDeviceInfoDescriptor = DeviceProto.deviceDescriptor.e().get(0);
        DeviceProto.getDeviceInfoAccessor = new brq(DeviceProto.getDeviceInfoDescriptor,
                new String[]{"StartResult",
                        "Result"});
        // In each method entry, e().get(0) is the start-result entry with no names and e().get(1)
        // is the result entry with the single name Result; the other two methods follow the same
        // pattern.
        DeviceProto.getDeviceInfoStartResultDescriptor = DeviceProto.getDeviceInfoDescriptor.e().get(0);
        DeviceProto.getDeviceInfoStartResultAccessor = new brq(DeviceProto.getDeviceInfoStartResultDescriptor,
                new String[0]);
        DeviceProto.getDeviceInfoResultDescriptor = DeviceProto.getDeviceInfoDescriptor.e().get(1);
        DeviceProto.getDeviceInfoResultAccessor = new brq(DeviceProto.getDeviceInfoResultDescriptor,
                new String[]{"Result"});
        DeviceProto.getLongDescriptionDescriptor = DeviceProto.deviceDescriptor.e().get(1);
        DeviceProto.getLongDescriptionAccessor = new brq(DeviceProto.getLongDescriptionDescriptor,
                new String[]{"StartResult",
                        "Result"});
        DeviceProto.getLongDescriptionStartResultDescriptor = DeviceProto.getLongDescriptionDescriptor.e().get(0);
        DeviceProto.getLongDescriptionStartResultAccessor = new brq(DeviceProto.getLongDescriptionStartResultDescriptor,
                new String[0]);
        DeviceProto.getLongDescriptionResultDescriptor = DeviceProto.getLongDescriptionDescriptor.e().get(1);
        DeviceProto.getLongDescriptionResultAccessor = new brq(DeviceProto.getLongDescriptionResultDescriptor,
                new String[]{"Result"});
        DeviceProto.getServiceModelIdsDescriptor = DeviceProto.deviceDescriptor.e().get(2);
        DeviceProto.getServiceModelIdsAccessor = new brq(DeviceProto.getServiceModelIdsDescriptor,
                new String[]{"StartResult",
                        "Result"});
        DeviceProto.getServiceModelIdsStartResultDescriptor = DeviceProto.getServiceModelIdsDescriptor.e().get(0);
        DeviceProto.getServiceModelIdsStartResultAccessor = new brq(DeviceProto.getServiceModelIdsStartResultDescriptor,
                new String[0]);
        DeviceProto.getServiceModelIdsResultDescriptor = DeviceProto.getServiceModelIdsDescriptor.e().get(1);
        DeviceProto.getServiceModelIdsResultAccessor = new brq(DeviceProto.getServiceModelIdsResultDescriptor,
                new String[]{"Result"});
        DeviceProto.deviceInfoDescriptor = DeviceProto.getDescriptor().a().get(1);
        DeviceProto.deviceInfoAccessor = new brq(DeviceProto.deviceInfoDescriptor,
                new String[]{"DeviceUri",
                        "DeviceType",
                        "Name",
                        "Description",
                        "IconUrl",});
        // The caller receives null; all the work is done through DeviceProto's static fields.
        return null;
    }
}
