/*
 * Callback run while the media file descriptor is built. It stores the root descriptor in
 * MediaDescriptors, then pairs each of the first four message types with an accessor built from a
 * list of field names.
 */
package unnamed;

final class DescriptorInitializer implements InitCallback {
    @Override
    public final InitResult assignDescriptors(FileDescriptor root) {
        MediaDescriptors.fileDescriptor = root;

        // Each type is taken by its position in the file's message type list, so these indexes
        // must follow the order in which the types are declared.
        MediaDescriptors.textItemDescriptor = MediaDescriptors.getFileDescriptor().getMessageTypes().get(0);
        MediaDescriptors.textItemAccessor = new ActionDescriptor(MediaDescriptors.textItemDescriptor, new String[]{"Label", "Text", "Time", "Size"});

        MediaDescriptors.resourceDescriptor = MediaDescriptors.getFileDescriptor().getMessageTypes().get(1);
        MediaDescriptors.resourceAccessor = new ActionDescriptor(MediaDescriptors.resourceDescriptor, new String[]{"Uri", "Protocol", "MimeType", "Size", "Duration"});

        MediaDescriptors.mediaTypeDescriptor = MediaDescriptors.getFileDescriptor().getMessageTypes().get(2);
        MediaDescriptors.mediaTypeAccessor = new ActionDescriptor(MediaDescriptors.mediaTypeDescriptor, new String[]{"Type", "Direction"});

        MediaDescriptors.mediaItemDescriptor = MediaDescriptors.getFileDescriptor().getMessageTypes().get(3);
        // From the second entry on, the names follow the MediaItemOrBuilder getters in the same
        // order, ParentId through CurrentTitle.
        MediaDescriptors.mediaItemAccessor = new ActionDescriptor(MediaDescriptors.mediaItemDescriptor, new String[]{"", "ParentId", "RefId", "Title", "MediaType", "Resources", "AlbumArtUris", "IsReadOnly", "Offset", "Artist", "Album", "BookmarkedObjectUri", "Bitrate", "ListenerCount", "CurrentTitle"});
        // The callback produces no result object.
        return null;
    }
}
