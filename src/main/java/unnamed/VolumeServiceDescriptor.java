/*
 * Holds the volume file descriptor and its per-entry descriptors and field tables as static
 * fields, filled when the class is initialized. The static block builds the file descriptor with
 * the media descriptors as its dependency, and DescriptorAssigner7 writes every field during that
 * build. Because a static field access or a getFileDescriptor call triggers that block, the fields
 * are set before they are first read from outside the class.
 */
package unnamed;

public final class VolumeServiceDescriptor {
    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Written by DescriptorAssigner7 before it reads the descriptor back through
     * getFileDescriptor.
     */
    static FileDescriptor fileDescriptor;
    static Descriptor volumeDescriptor;
    /**
     * Each ActionDescriptor pairs the Descriptor declared above it with the field names given in
     * DescriptorAssigner7.
     */
    static ActionDescriptor volumeFields;
    static Descriptor setVolumeDescriptor;
    static ActionDescriptor setVolumeFields;
    static Descriptor setVolumeValueDescriptor;
    static ActionDescriptor setVolumeValueFields;
    static Descriptor setVolumeResultDescriptor;
    static ActionDescriptor setVolumeResultFields;
    static Descriptor getVolumeDescriptor;
    static ActionDescriptor getVolumeFields;
    static Descriptor getVolumeStartResultDescriptor;
    static ActionDescriptor getVolumeStartResultFields;
    static Descriptor getVolumeResultDescriptor;
    static ActionDescriptor getVolumeResultFields;
    static Descriptor getVolumeInfoDescriptor;
    static ActionDescriptor getVolumeInfoFields;
    static Descriptor getVolumeInfoStartResultDescriptor;
    static ActionDescriptor getVolumeInfoStartResultFields;
    static Descriptor getVolumeInfoResultDescriptor;
    static ActionDescriptor getVolumeInfoResultFields;
    static Descriptor volumeRangeDescriptor;
    static ActionDescriptor volumeRangeFields;

    static {
        // Builds the file descriptor; the assigner fills in the fields above.
        String[] descriptorData = new String[]{"", "", ""};
        DescriptorAssigner7 assigner = new DescriptorAssigner7();
        // MediaDescriptors' descriptor is passed as the only dependency, and getting it also
        // initializes that class before this build.
        FileDescriptor.a(descriptorData, new FileDescriptor[]{MediaDescriptors.getFileDescriptor()}, assigner);
    }
}
