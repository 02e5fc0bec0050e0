/*
 * Holds the media file descriptor plus the per-message descriptors and accessors. The static block
 * builds the file once, when the class is initialised, and DescriptorInitializer fills every field
 * during that build.
 */
package unnamed;

public final class MediaDescriptors {
    static Descriptor textItemDescriptor;
    static ActionDescriptor textItemAccessor;
    static Descriptor resourceDescriptor;
    static ActionDescriptor resourceAccessor;
    static Descriptor mediaTypeDescriptor;
    static ActionDescriptor mediaTypeAccessor;
    static Descriptor mediaItemDescriptor;
    static ActionDescriptor mediaItemAccessor;
    static FileDescriptor fileDescriptor;

    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = {"",
                "",
                "",
                ""};
        // An empty dependency array is passed, so the file is built without referring to any other
        // descriptor file.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], new DescriptorInitializer());
    }
}
