package unnamed;

/** Copies of the R.array ids that the code names. */
public final class ActionResourceIds {
    public static final int file_action_names = R.array.file_action_names;
    public static final int folder_action_names = R.array.folder_action_names;
    public static final int keypad_view_array = R.array.keypad_view_array;
}
