package unnamed;

/** Copies of the R.drawable ids that the drawer, its menu and the message views name. */
public final class DrawableIds {
    public static final int dialog_background = R.drawable.dialog_background;
    public static final int drawer_shadow = R.drawable.drawer_shadow;
    public static final int ic_action_collapse = R.drawable.ic_action_collapse;
    public static final int ic_action_dock = R.drawable.ic_action_dock;
    public static final int ic_action_expand = R.drawable.ic_action_expand;
    public static final int ic_action_settings = R.drawable.ic_action_settings;
    public static final int ic_action_storage = R.drawable.ic_action_storage;
    public static final int ic_add_white_24dp = R.drawable.ic_add_white_24dp;
    public static final int ic_home = R.drawable.ic_home;
    public static final int ic_location_web_site = R.drawable.ic_location_web_site;
}
