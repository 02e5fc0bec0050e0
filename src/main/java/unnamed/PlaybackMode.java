/*
 * Enum of playback modes, each holding a declaration index and a separate wire number one higher.
 * forNumber maps numbers to constants, and the descriptor methods go through the type descriptor
 * at registry list entry 0.
 */
package unnamed;

public enum PlaybackMode implements bsr {
    DEFAULT(0, 1),
    SHUFFLE(1, 2),
    TOGGLED(2, 3),
    ;

    /**
     * Example: forNumber(2) gives SHUFFLE, while 0, 4 or any other unlisted number gives null,
     * which callers must handle.
     */
    public static PlaybackMode forNumber(int value) {
        PlaybackMode playbackMode;
        switch (value) {
            case 1:
                playbackMode = DEFAULT;
                break;
            case 2:
                playbackMode = SHUFFLE;
                break;
            case 3:
                playbackMode = TOGGLED;
                break;
            default:
                playbackMode = null;
                break;
        }
        return playbackMode;
    }

    private final int value;
    private static bsb<PlaybackMode> PARSER = new PlaybackModeInternalMap();

    @Override
    public final int e_() {
        return number;
    }

    private PlaybackMode(int index, int number) {
        this.value = index;
        this.number = number;
    }

    public final int number;
    private static final PlaybackMode[] VALUES = values();

    private static bql getDescriptor() {
        return (bql) RegistryHolder.getRegistry().b().get(0);
    }

    public static PlaybackMode valueOf(bqm descriptor) {
        // A descriptor belonging to another type raises IllegalArgumentException. Otherwise
        // descriptor.a indexes VALUES, which is in declaration order.
        if (descriptor.c != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[descriptor.a];
    }

    public final bqm getValueDescriptor() {
        // Uses the index, not the number: SHUFFLE reads element 1.
        return (bqm) getDescriptor().d().get(this.value);
    }
}
