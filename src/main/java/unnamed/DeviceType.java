/*
 * Enum of device kinds, each with two numbers. index is the position used with value descriptors.
 * number is what e_ returns and what forNumber matches. Both lookups rely on the constants being
 * declared in index order, because VALUES comes from values().
 */
package unnamed;

public enum DeviceType
implements bsr {

    OTHER(0, 1),
    PC(1, 2),
    TABLETPC(2, 3),
    SMARTPHONE(3, 4);

    /**
     * OTHER has number 1, so forNumber(0) returns null, as does any value outside 1 to 4;
     * forNumber(3) returns TABLETPC.
     */
    public static DeviceType forNumber(int value) {
        switch (value) {
            case (1): {
                return OTHER;
            }
            case (2): {
                return PC;
            }
            case (3): {
                return TABLETPC;
            }
            case (4): {
                return SMARTPHONE;
            }
        }
        return null;
    }

    private static bql getDescriptor() {
        return DeviceProto.getDescriptor().b().get(0);
    }

    public static DeviceType valueOf(bqm descriptor) {
        if (descriptor.c != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // descriptor.a is used as an array index, so it must be 0 to 3; for example, a = 3 gives
        // SMARTPHONE.
        return VALUES[descriptor.a];
    }
    static private DeviceType[] VALUES;
    private static bsb<DeviceType> internalValueMap = new DeviceTypeMap();
    private final int index;
    final int number;

    private DeviceType(int index, int number) {
        this.index = index;
        this.number = number;
    }

    static {
        // The array is cached once because values() returns a new array on every call.
        DeviceType.VALUES = DeviceType.values();
    }

    @Override
    public final int e_() {
        return number;
    }

    public final bqm getValueDescriptor() {
        // Looks up by index rather than number, so SMARTPHONE reads entry 3 of d().
        return getDescriptor().d().get(index);
    }
}
