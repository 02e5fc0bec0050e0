/*
 * Protocol enum for media kinds. Each constant carries its position in the descriptor's value list
 * and the number used on the wire, which is always one higher. fromNumber maps wire numbers back
 * to constants. The descriptor methods map constants to and from the enum's reflection descriptor.
 */
package unnamed;

public enum MediaType implements ProtoEnum {
    UNKNOWN(0, 1),
    FILE(1, 2),
    AUDIO(2, 3),
    VIDEO(3, 4),
    VIDEO_ISO(4, 5),
    PHOTO(5, 6),
    PLAYLIST(6, 7),
    PLAYLIST_CONTAINER(7, 8),
    FOLDER(8, 9),
    VIDEO_DISC(9, 10),
    BD_RIP(10, 11),
    DVD_RIP(11, 12),
    NETWORK(12, 13),
    DOMAIN(13, 14),
    DEVICE(14, 15);

    public final int protoNumber;
    private final int number;
    private static EnumNumberMap<MediaType> parser = new MediaTypeParser();

    /**
     * Cached once because values() returns a new copy of the array on every call.
     */
    private static final MediaType[] VALUES = values();

    /**
     * Example: AUDIO(2, 3) sits at descriptor index 2 and is written on the wire as 3.
     */
    private MediaType(int index, int value) {
        this.number = index;
        this.protoNumber = value;
    }

    /**
     * Numbers outside 1 to 15, including 0, return null rather than throwing, so callers must
     * handle an unknown value.
     */
    public static MediaType fromNumber(int number) {
        switch (number) {
            case 1:
                return UNKNOWN;
            case 2:
                return FILE;
            case 3:
                return AUDIO;
            case 4:
                return VIDEO;
            case 5:
                return VIDEO_ISO;
            case 6:
                return PHOTO;
            case 7:
                return PLAYLIST;
            case 8:
                return PLAYLIST_CONTAINER;
            case 9:
                return FOLDER;
            case 10:
                return VIDEO_DISC;
            case 11:
                return BD_RIP;
            case 12:
                return DVD_RIP;
            case 13:
                return NETWORK;
            case 14:
                return DOMAIN;
            case 15:
                return DEVICE;
            default:
                return null;
        }
    }

    private static EnumDescriptor getEnumDescriptor() {
        // The media type enum is the third enum type declared in the file.
        return MediaDescriptors.getFileDescriptor().getEnumTypes().get(2);
    }

    @Override
    public final int getNumber() {
        return this.protoNumber;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        // Looks up by position, not by wire number: for FILE that is index 1, not 2.
        return getEnumDescriptor().getValues().get(this.number);
    }

    public static MediaType valueOf(EnumValueDescriptor desc) {
        // The identity check rejects value descriptors that belong to any other enum type.
        if (desc.type != getEnumDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // desc.index is used directly as a position in the cached values() array, so declaration
        // order must match the descriptor's order.
        return VALUES[desc.index];
    }
}
