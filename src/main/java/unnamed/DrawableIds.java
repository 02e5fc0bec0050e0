/*
 * Holds one int per drawable resource, each set to the R.drawable id of the same name, so the
 * drawer, its menu and the message views can name drawables through DrawableIds. Adding a field
 * here needs a drawable resource with exactly that name, otherwise R.drawable has no such member
 * and the class does not compile.
 */
package unnamed;

/** Copies of the R.drawable ids that the drawer, its menu and the message views name. */
public final class DrawableIds {
    /**
     * The resource build assigns these ids and they can differ from one build to the next, so
     * persist a resource name rather than one of these numbers in preferences or files.
     */
    public static final int button = R.drawable.button;
    public static final int content_edit = R.drawable.content_edit;
    public static final int dialog_background = R.drawable.dialog_background;
    public static final int drawer_shadow = R.drawable.drawer_shadow;
    public static final int ic_action_about = R.drawable.ic_action_about;
    public static final int ic_action_collapse = R.drawable.ic_action_collapse;
    public static final int ic_action_dock = R.drawable.ic_action_dock;
    public static final int ic_action_expand = R.drawable.ic_action_expand;
    public static final int ic_action_help = R.drawable.ic_action_help;
    public static final int ic_action_keyboard = R.drawable.ic_action_keyboard;
    public static final int ic_action_keypad = R.drawable.ic_action_keypad;
    public static final int ic_action_settings = R.drawable.ic_action_settings;
    public static final int ic_action_storage = R.drawable.ic_action_storage;
    /**
     * A size suffix such as 24dp or 36dp comes from the resource name; the id itself carries no
     * size, which the drawable file defines.
     */
    public static final int ic_add_white_24dp = R.drawable.ic_add_white_24dp;
    public static final int ic_audio = R.drawable.ic_audio;
    public static final int ic_av_play_over_video = R.drawable.ic_av_play_over_video;
    public static final int ic_cast_white_36dp = R.drawable.ic_cast_white_36dp;
    public static final int ic_collections_collection = R.drawable.ic_collections_collection;
    public static final int ic_device_access_volume_on = R.drawable.ic_device_access_volume_on;
    public static final int ic_device_pc = R.drawable.ic_device_pc;
    public static final int ic_disc = R.drawable.ic_disc;
    public static final int ic_disc_iso = R.drawable.ic_disc_iso;
    public static final int ic_file = R.drawable.ic_file;
    public static final int ic_folder = R.drawable.ic_folder;
    public static final int ic_folder_bd = R.drawable.ic_folder_bd;
    public static final int ic_folder_dvd = R.drawable.ic_folder_dvd;
    public static final int ic_home = R.drawable.ic_home;
    public static final int ic_keyboard_white_24dp = R.drawable.ic_keyboard_white_24dp;
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int ic_location_web_site = R.drawable.ic_location_web_site;
    public static final int ic_notification = R.drawable.ic_notification;
    public static final int ic_photo = R.drawable.ic_photo;
    public static final int ic_playlist = R.drawable.ic_playlist;
    public static final int ic_popup_menu_small_32 = R.drawable.ic_popup_menu_small_32;
    public static final int ic_radio = R.drawable.ic_radio;
    public static final int ic_seekbar_secondary_progress = R.drawable.ic_seekbar_secondary_progress;
    public static final int ic_video = R.drawable.ic_video;
    public static final int ic_warning_white_36dp = R.drawable.ic_warning_white_36dp;
    public static final int image_file = R.drawable.image_file;
    public static final int image_file_audio = R.drawable.image_file_audio;
    public static final int image_file_picture = R.drawable.image_file_picture;
    public static final int image_file_video = R.drawable.image_file_video;
}
