package unnamed;

/** The popup menu items that the settings can switch on and off. */
public enum Flags {
    CUT, COPY, PASTE, DELETE, RENAME, PLAY_ALL, PLAY, ADD_TO_PLAYLIST, ADD_ALL_TO_PLAYLIST, ADD_BOOKMARK, REMOVE_BOOKMARK
}
