/*
 * Enum of interface kinds, each with a position index and a number one higher; for example, VOLUME
 * has index 6 and number 7. e_ and forNumber work on the number, while valueOf and
 * getValueDescriptor work on the index. Both depend on the constants being declared in index
 * order, since VALUES comes from values().
 */
package unnamed;

public enum InterfaceType
implements bsr {

    SERVICETYPE_NETWORK(0, 1),
    SERVICETYPE_DEVICE(1, 2),
    DEVICEDISCOVERY(2, 3),
    MEDIAPLAYER(3, 4),
    SERVICETYPE_PLAYLIST(4, 5),
    FILEBROWSER(5, 6),
    VOLUME(6, 7),
    KEYBOARD(7, 8),
    POWER(8, 9),
    KEYPAD(9, 10),
    NMJNAVIGATOR(10, 11),
    RADIO(11, 12);

    public static InterfaceType forNumber(int value) {
        // The cases are out of order but cover every number from 1 to 12. forNumber(7) returns
        // VOLUME, while 0 or 13 falls through to null.
        switch (value) {
            case (2): {
                return SERVICETYPE_DEVICE;
            }
            case (3): {
                return DEVICEDISCOVERY;
            }
            case (4): {
                return MEDIAPLAYER;
            }
            case (5): {
                return SERVICETYPE_PLAYLIST;
            }
            case (6): {
                return FILEBROWSER;
            }
            case (7): {
                return VOLUME;
            }
            case (8): {
                return KEYBOARD;
            }
            case (9): {
                return POWER;
            }
            case (10): {
                return KEYPAD;
            }
            case (11): {
                return NMJNAVIGATOR;
            }
            case (12): {
                return RADIO;
            }
            case (1): {
                return SERVICETYPE_NETWORK;
            }
        }
        return null;
    }

    private static bql getDescriptor() {
        // Taken from entry 3 of MediaDescriptors' b(), not from DeviceProto. valueOf compares
        // against this same object by reference, so a descriptor from any other enum is rejected.
        return MediaDescriptors.getFileDescriptor().b().get(3);
    }

    public static InterfaceType valueOf(bqm descriptor) {
        if (descriptor.c != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // descriptor.a must be 0 to 11; for example, a = 10 gives NMJNAVIGATOR.
        return VALUES[descriptor.a];
    }
    static private InterfaceType[] VALUES;
    private static bsb<InterfaceType> internalValueMap = new InterfaceTypeMap();
    private final int index;
    public final int number;

    private InterfaceType(int index, int number) {
        this.index = index;
        this.number = number;
    }

    static {
        InterfaceType.VALUES = InterfaceType.values();
    }

    @Override
    public final int e_() {
        return number;
    }

    public final bqm getValueDescriptor() {
        // Looks up by index, so KEYPAD, at index 9, reads entry 9 of d().
        return getDescriptor().d().get(index);
    }
}
