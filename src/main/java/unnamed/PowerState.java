/*
 * Power states with two numbers each: a zero-based position that indexes the enum's descriptor
 * values, and a one-based wire number. ON has position 0 and number 1; TOGGLE has position 4 and
 * number 5.
 */
package unnamed;

public enum PowerState implements NumberedEnum {
    ON(0, 1),
    SLEEP(1, 2),
    SHUTDOWN(2, 3),
    RESTART(3, 4),
    TOGGLE(4, 5);
    
    private static EnumValueMap<PowerState> internalValueMap;
    private static final PowerState[] VALUES;
    private final int index;
    final int value;

    static {
        internalValueMap = new PowerStateValueMap();
        // values() returns a new array on each call, so it is cached once for valueOf.
        VALUES = values();
    }

    private PowerState(int index, int value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Maps a wire number to its state; for example, 3 gives SHUTDOWN. Any number outside 1 to 5,
     * such as 0, gives null.
     */
    public static PowerState forNumber(int value) {
        switch (value) {
            case 1:
                return ON;
            case 2:
                return SLEEP;
            case 3:
                return SHUTDOWN;
            case 4:
                return RESTART;
            case 5:
                return TOGGLE;
            default:
                return null;
        }
    }

    private static EnumDescriptor getDescriptor() {
        return (EnumDescriptor) PlayerDescriptors.getDescriptor().getEnumTypes().get(0);
    }

    public final EnumValueDescriptor getValueDescriptor() {
        return (EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    /**
     * Accepts only a descriptor whose type is this enum's descriptor and uses its position, so
     * descriptor index 1 yields SLEEP.
     */
    public static PowerState valueOf(EnumValueDescriptor descriptor) {
        if (descriptor.type == getDescriptor()) {
            return VALUES[descriptor.index];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
