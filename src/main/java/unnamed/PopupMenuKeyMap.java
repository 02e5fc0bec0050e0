package unnamed;

// Maps popup menu item constants to the cases of UserPreferences.isPopupMenuItemEnabled
final class PopupMenuKeyMap {

    /**
     * The array is indexed by the flag's ordinal and sized by Flags.values().length, so item ids
     * in isPopupMenuItemEnabled run from 1 (the first flag) up to that count.
     */
    static final int[] SWITCH_MAP = new int[Flags.values().length];

    static {
        // Each assignment is guarded separately, so a constant absent at run time leaves only its
        // own slot at 0. isPopupMenuItemEnabled then treats that item as enabled.
        try {
            SWITCH_MAP[Flags.CUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.PASTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.RENAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.PLAY_ALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.PLAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.ADD_TO_PLAYLIST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Flags.ADD_ALL_TO_PLAYLIST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }

}
