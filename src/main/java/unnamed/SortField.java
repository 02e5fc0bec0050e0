/*
 * Enum of sort fields, each with an index and a number one higher, for example SIZE with index 2
 * and number 3. e_ and forNumber use the number, while valueOf and getValueDescriptor use the
 * index. The value descriptors come from entry 1 of MediaDescriptors' b().
 */
package unnamed;

public enum SortField
implements bsr {

    NONE(0, 1),
    NAME(1, 2),
    SIZE(2, 3),
    DATE(3, 4);

    public static SortField forNumber(int value) {
        // The cases are out of order but cover 1 to 4; forNumber(4) returns DATE, and 0 or 5 gives
        // null.
        switch (value) {
            case (4): {
                return DATE;
            }
            case (1): {
                return NONE;
            }
            case (2): {
                return NAME;
            }
            case (3): {
                return SIZE;
            }
        }
        return null;
    }

    private static bql getDescriptor() {
        return MediaDescriptors.getFileDescriptor().b().get(1);
    }

    public static SortField valueOf(bqm descriptor) {
        if (descriptor.c != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // descriptor.a must be 0 to 3; a = 0 gives NONE.
        return VALUES[descriptor.a];
    }
    static private SortField[] VALUES;
    private static bsb<SortField> internalValueMap = new SortFieldMap();
    private final int index;
    public final int number;

    private SortField(int index, int number) {
        this.index = index;
        this.number = number;
    }

    static {
        SortField.VALUES = SortField.values();
    }

    @Override
    public final int e_() {
        return number;
    }

    public final bqm getValueDescriptor() {
        return getDescriptor().d().get(index);
    }
}
