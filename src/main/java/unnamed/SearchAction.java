/*
 * Kinds of search progress event. Each kind has a zero-based index into the schema enum's values
 * and a wire number one higher.
 */
package unnamed;

public enum SearchAction implements NumberedEnum {
    PROGRESS(0, 1),
    DEVICE_ADDED(1, 2),
    WARNING(2, 3),
    ERROR(3, 4),
    COMPLETE(4, 5);

    private static ValueMap<SearchAction> PARSER = new SearchActionConverter();
    final int number;
    private final int value;

    private SearchAction(int value, int number) {
        this.value = value;
        this.number = number;
    }

    /**
     * Maps wire numbers 1 to 5; any other number, including 0, yields null.
     */
    public static SearchAction forNumber(int value) {
        switch (value) {
            case 1:
                return PROGRESS;
            case 2:
                return DEVICE_ADDED;
            case 3:
                return WARNING;
            case 4:
                return ERROR;
            case 5:
                return COMPLETE;
            default:
                return null;
        }
    }

    private static EnumDescriptor getDescriptor() {
        return (EnumDescriptor) ProtoDescriptors2.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Rejects descriptors from another enum, then uses the descriptor's index into VALUES, so
     * declaration order must match the schema's value order.
     */
    public static SearchAction valueOf(EnumValueDescriptor desc) {
        if (desc.type != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return SearchAction.VALUES[desc.index];
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Uses the zero-based value: for example WARNING, value 2, reads the third descriptor value.
     */
    public final EnumValueDescriptor getValueDescriptor() {
        return (EnumValueDescriptor) getDescriptor().getValues().get(value);
    }

    private static final SearchAction[] VALUES = values();
}
