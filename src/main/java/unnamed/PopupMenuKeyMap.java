package unnamed;

// Maps popup menu item constants to the cases of UserPreferences.isPopupMenuItemEnabled
final class PopupMenuKeyMap {

    /**
     * The array is indexed by flag value minus one and sized by Flags.values().length, so flag
     * values must run from 1 up to that count.
     */
    static final int[] SWITCH_MAP = new int[Flags.values().length];

    static {
        // Each assignment is guarded separately, so a constant absent at run time leaves only its
        // own slot at 0. isPopupMenuItemEnabled then treats that item as enabled.
        try {
            SWITCH_MAP[Flags.CUT - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.COPY - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.PASTE - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.DELETE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.RENAME - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.PLAY_ALL - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.PLAY - 1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.ADD_TO_PLAYLIST - 1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.ADD_ALL_TO_PLAYLIST - 1] = 9;
        } catch (NoSuchFieldError e) {}
    }

}
