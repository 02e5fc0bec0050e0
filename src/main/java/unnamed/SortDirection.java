/*
 * Enum of two sort directions: ASCENDING has index 0 and number 1, and DESCENDING has index 1 and
 * number 2. e_ and forNumber use the number, while valueOf and getValueDescriptor use the index.
 * The value descriptors come from entry 0 of MediaDescriptors' b().
 */
package unnamed;

public enum SortDirection
implements bsr {

    ASCENDING(0, 1),
    DESCENDING(1, 2);

    public static SortDirection forNumber(int value) {
        // forNumber(0) returns null, as does every value other than 1 and 2.
        switch (value) {
            case (2): {
                return DESCENDING;
            }
            case (1): {
                return ASCENDING;
            }
        }
        return null;
    }

    private static bql getDescriptor() {
        return MediaDescriptors.getFileDescriptor().b().get(0);
    }

    public static SortDirection valueOf(bqm descriptor) {
        if (descriptor.c != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // descriptor.a must be 0 or 1; a = 1 gives DESCENDING.
        return VALUES[descriptor.a];
    }
    static private SortDirection[] VALUES;
    private static bsb<SortDirection> internalValueMap = new SortDirectionMap();
    private final int index;
    public final int number;

    private SortDirection(int index, int number) {
        this.index = index;
        this.number = number;
    }

    static {
        SortDirection.VALUES = SortDirection.values();
    }

    @Override
    public final int e_() {
        return number;
    }

    public final bqm getValueDescriptor() {
        return getDescriptor().d().get(index);
    }
}
