/*
 * Enum of player states whose wire numbers run one above their declaration index, from UNDEFINED
 * (0, 1) to READY (5, 6). The type descriptor is entry 2 of the registry list.
 */
package unnamed;

public enum PlayerState implements bsr {
    UNDEFINED(0, 1),
    STOPPED(1, 2),
    PAUSED(2, 3),
    PLAYING(3, 4),
    BUFFERING(4, 5),
    READY(5, 6),
    ;

    private final int value;
    private static bsb<PlayerState> PARSER = new PlayerStateInternalMap();

    @Override
    public final int e_() {
        return number;
    }

    /**
     * Example: forNumber(4) gives PLAYING, and any number outside 1 to 6 gives null.
     */
    public static PlayerState forNumber(int value) {
        switch (value) {
            case 1:
                return UNDEFINED;
            case 2:
                return STOPPED;
            case 3:
                return PAUSED;
            case 4:
                return PLAYING;
            case 5:
                return BUFFERING;
            case 6:
                return READY;
            default:
                return null;
        }
    }

    private PlayerState(int index, int number) {
        this.value = index;
        this.number = number;
    }

    final int number;
    private static final PlayerState[] VALUES = values();

    private static bql getDescriptor() {
        return (bql) RegistryHolder.getRegistry().b().get(2);
    }

    public static PlayerState valueOf(bqm descriptor) {
        // A descriptor from another type raises IllegalArgumentException before VALUES is indexed
        // with descriptor.a.
        if (descriptor.c != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[descriptor.a];
    }

    public final bqm getValueDescriptor() {
        // Lookup is by index, not number: PLAYING reads element 3 of the descriptor list.
        return (bqm) getDescriptor().d().get(this.value);
    }
}
