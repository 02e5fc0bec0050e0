/*
 * Runs once the volume file descriptor has been built: it stores that descriptor in
 * VolumeServiceDescriptor's static fields and then walks it by position. Each entry comes from the
 * lists returned by a() and e() and is paired with an ActionDescriptor naming its fields. The
 * first entry of a() names SetVolume, GetVolume and GetVolumeInfo, and each of those has two
 * entries of its own; the second entry of a() names Unit, Min, Max and Step. Every lookup is by
 * index, so the order here must match the order inside the descriptor data.
 */
package unnamed;

final class DescriptorAssigner7
implements InitCallback {
    DescriptorAssigner7() {
    }

    @Override
    public final InitResult assignDescriptors(FileDescriptor fileDescriptor) {
        // Must be stored first, because getFileDescriptor on the next line reads this field.
        VolumeServiceDescriptor.fileDescriptor = fileDescriptor;
        // Position 0 of a() is the entry whose fields list the three calls.
        VolumeServiceDescriptor.volumeDescriptor = VolumeServiceDescriptor.getFileDescriptor().a().get(0);
        VolumeServiceDescriptor.volumeFields = new ActionDescriptor(VolumeServiceDescriptor.volumeDescriptor, new String[]{"SetVolume", "GetVolume", "GetVolumeInfo"});
        // Entries 0 and 1 of each call's e() list become that call's two nested descriptors below.
        VolumeServiceDescriptor.setVolumeDescriptor = VolumeServiceDescriptor.volumeDescriptor.e().get(0);
        VolumeServiceDescriptor.setVolumeFields = new ActionDescriptor(VolumeServiceDescriptor.setVolumeDescriptor, new String[]{"StartResult", "Result"});
        VolumeServiceDescriptor.setVolumeValueDescriptor = VolumeServiceDescriptor.setVolumeDescriptor.e().get(0);
        VolumeServiceDescriptor.setVolumeValueFields = new ActionDescriptor(VolumeServiceDescriptor.setVolumeValueDescriptor, new String[]{"Value"});
        VolumeServiceDescriptor.setVolumeResultDescriptor = VolumeServiceDescriptor.setVolumeDescriptor.e().get(1);
        // An empty name array gives a table with no named fields, as with the two StartResult
        // entries that follow.
        VolumeServiceDescriptor.setVolumeResultFields = new ActionDescriptor(VolumeServiceDescriptor.setVolumeResultDescriptor, new String[0]);
        VolumeServiceDescriptor.getVolumeDescriptor = VolumeServiceDescriptor.volumeDescriptor.e().get(1);
        VolumeServiceDescriptor.getVolumeFields = new ActionDescriptor(VolumeServiceDescriptor.getVolumeDescriptor, new String[]{"StartResult", "Result"});
        VolumeServiceDescriptor.getVolumeStartResultDescriptor = VolumeServiceDescriptor.getVolumeDescriptor.e().get(0);
        VolumeServiceDescriptor.getVolumeStartResultFields = new ActionDescriptor(VolumeServiceDescriptor.getVolumeStartResultDescriptor, new String[0]);
        VolumeServiceDescriptor.getVolumeResultDescriptor = VolumeServiceDescriptor.getVolumeDescriptor.e().get(1);
        VolumeServiceDescriptor.getVolumeResultFields = new ActionDescriptor(VolumeServiceDescriptor.getVolumeResultDescriptor, new String[]{"Result"});
        VolumeServiceDescriptor.getVolumeInfoDescriptor = VolumeServiceDescriptor.volumeDescriptor.e().get(2);
        VolumeServiceDescriptor.getVolumeInfoFields = new ActionDescriptor(VolumeServiceDescriptor.getVolumeInfoDescriptor, new String[]{"StartResult", "Result"});
        VolumeServiceDescriptor.getVolumeInfoStartResultDescriptor = VolumeServiceDescriptor.getVolumeInfoDescriptor.e().get(0);
        VolumeServiceDescriptor.getVolumeInfoStartResultFields = new ActionDescriptor(VolumeServiceDescriptor.getVolumeInfoStartResultDescriptor, new String[0]);
        VolumeServiceDescriptor.getVolumeInfoResultDescriptor = VolumeServiceDescriptor.getVolumeInfoDescriptor.e().get(1);
        VolumeServiceDescriptor.getVolumeInfoResultFields = new ActionDescriptor(VolumeServiceDescriptor.getVolumeInfoResultDescriptor, new String[]{"Result"});
        // Position 1 of a() is the second top-level entry, with four named fields.
        VolumeServiceDescriptor.volumeRangeDescriptor = VolumeServiceDescriptor.getFileDescriptor().a().get(1);
        VolumeServiceDescriptor.volumeRangeFields = new ActionDescriptor(VolumeServiceDescriptor.volumeRangeDescriptor, new String[]{"Unit", "Min", "Max", "Step"});
        // All work is done through the static fields, so null is returned as the InitResult.
        return null;
    }
}
