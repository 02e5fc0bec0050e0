/*
 * Gathers identifiers under one class by copying each field of R.id into a public static final int
 * of the same name, so callers can write ViewIds.x and get exactly the value R.id.x holds. There
 * is no logic, no shared mutable state and no order of calls to keep. The only dependency is R.id:
 * each referenced field must exist with the exact spelling used here, or this class fails to
 * compile. Adding an identifier means adding one line that follows the same pattern.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed, so no subclass can add or hide fields of the same
 * name. No constructor is declared, so Java supplies a public no-argument one. An instance would
 * carry no data, because every member is static; callers only need the class name.
 */
public final class ViewIds {
    /**
     * Each field name mirrors its R.id field letter for letter, capitals included, as with
     * Separator here. Renaming a field in this class does not rename the R.id field, and renaming
     * the R.id field breaks the initializer on the right, so keep both names matched. If
     * R.id.Separator is a constant variable, meaning static final with a constant initializer,
     * this field is one too and can serve as a case label in a switch; otherwise it cannot.
     */
    public static final int Separator = R.id.Separator;
    /**
     * When a field here is a compile-time constant, Java copies its number into every class that
     * uses it at the time that class is compiled. If the value in R.id later changes, callers
     * built earlier keep the old number until they are recompiled as well. When the field is not
     * constant, its value is read once, during initialization of ViewIds, and stays fixed
     * afterwards.
     */
    public static final int action0 = R.id.action0;
    /**
     * This class does not check whether two fields hold the same number; each one only repeats
     * what R.id holds. If two ids ever share a value, a switch that lists both as case labels is
     * rejected by the compiler as a duplicate label, and an if chain silently takes whichever
     * branch comes first.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    /**
     * action_mode_bar and action_mode_bar_stub, like the other pairs that differ only by a suffix,
     * are independent fields. Nothing here links one to the other, so code that needs both must
     * look up each one by its own name.
     */
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    /**
     * The album fields from here to album_songs share a prefix only by naming. No grouping type or
     * array collects them, so code that treats them as a set has to list each constant explicitly.
     */
    public static final int album = R.id.album;
    public static final int album_bucket = R.id.album_bucket;
    public static final int album_info = R.id.album_info;
    public static final int album_poster = R.id.album_poster;
    public static final int album_songs = R.id.album_songs;
    public static final int alertTitle = R.id.alertTitle;
    public static final int alignBounds = R.id.alignBounds;
    public static final int alignMargins = R.id.alignMargins;
    public static final int all = R.id.all;
    public static final int always = R.id.always;
    public static final int appBar = R.id.appBar;
    public static final int artist = R.id.artist;
    public static final int auto = R.id.auto;
    public static final int beginning = R.id.beginning;
    public static final int bitrate = R.id.bitrate;
    public static final int bookmark_title = R.id.bookmark_title;
    public static final int bookmark_title_layout = R.id.bookmark_title_layout;
    public static final int bottom = R.id.bottom;
    public static final int bottom_buttons = R.id.bottom_buttons;
    public static final int bucket_divider = R.id.bucket_divider;
    /**
     * The camel-case buttons such as buttonInfo and the underscore buttons further down such as
     * button_info are separate fields copying separate R.id fields. Changing or removing one
     * leaves the other untouched, and the code gives no guarantee that their values are equal or
     * differ.
     */
    public static final int buttonExit = R.id.buttonExit;
    public static final int buttonInfo = R.id.buttonInfo;
    public static final int buttonNext = R.id.buttonNext;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttonPause = R.id.buttonPause;
    public static final int buttonPlay = R.id.buttonPlay;
    public static final int buttonPlayPause = R.id.buttonPlayPause;
    public static final int buttonPlaylist = R.id.buttonPlaylist;
    public static final int buttonPopup = R.id.buttonPopup;
    public static final int buttonPower = R.id.buttonPower;
    public static final int buttonPrev = R.id.buttonPrev;
    public static final int buttonRepeat = R.id.buttonRepeat;
    public static final int buttonShuffle = R.id.buttonShuffle;
    public static final int buttonVolume = R.id.buttonVolume;
    /**
     * The digit in button_0 through button_9 is part of each name only. Nothing here guarantees
     * that the ten values are consecutive or ordered, so turning a digit into its id by adding it
     * to button_0 is not supported by this code; use an explicit lookup such as a ten-entry array
     * built from these constants.
     */
    public static final int button_0 = R.id.button_0;
    public static final int button_1 = R.id.button_1;
    public static final int button_2 = R.id.button_2;
    public static final int button_3 = R.id.button_3;
    public static final int button_4 = R.id.button_4;
    public static final int button_5 = R.id.button_5;
    public static final int button_6 = R.id.button_6;
    public static final int button_7 = R.id.button_7;
    public static final int button_8 = R.id.button_8;
    public static final int button_9 = R.id.button_9;
    /**
     * The remaining button_ fields, from button_angle to button_zoom, are likewise single copies.
     * Their order in the file has no effect on their values, since every initializer reads only
     * R.id and none reads another field of this class.
     */
    public static final int button_angle = R.id.button_angle;
    public static final int button_audio = R.id.button_audio;
    public static final int button_blue = R.id.button_blue;
    public static final int button_cancel = R.id.button_cancel;
    public static final int button_caps = R.id.button_caps;
    public static final int button_channel_down = R.id.button_channel_down;
    public static final int button_channel_up = R.id.button_channel_up;
    public static final int button_delete = R.id.button_delete;
    public static final int button_down = R.id.button_down;
    public static final int button_dune = R.id.button_dune;
    public static final int button_eject = R.id.button_eject;
    public static final int button_enter = R.id.button_enter;
    public static final int button_fwd = R.id.button_fwd;
    public static final int button_green = R.id.button_green;
    public static final int button_info = R.id.button_info;
    public static final int button_left = R.id.button_left;
    public static final int button_mode = R.id.button_mode;
    public static final int button_mute = R.id.button_mute;
    public static final int button_next = R.id.button_next;
    public static final int button_ok = R.id.button_ok;
    public static final int button_pause = R.id.button_pause;
    public static final int button_play = R.id.button_play;
    public static final int button_popup_menu = R.id.button_popup_menu;
    public static final int button_power = R.id.button_power;
    public static final int button_prev = R.id.button_prev;
    public static final int button_rec = R.id.button_rec;
    public static final int button_red = R.id.button_red;
    public static final int button_refresh = R.id.button_refresh;
    public static final int button_report = R.id.button_report;
    public static final int button_retry = R.id.button_retry;
    public static final int button_return = R.id.button_return;
    public static final int button_rew = R.id.button_rew;
    public static final int button_right = R.id.button_right;
    public static final int button_save = R.id.button_save;
    public static final int button_search = R.id.button_search;
    public static final int button_send = R.id.button_send;
    public static final int button_setup = R.id.button_setup;
    public static final int button_slow = R.id.button_slow;
    public static final int button_stop = R.id.button_stop;
    public static final int button_subtitle = R.id.button_subtitle;
    public static final int button_top_menu = R.id.button_top_menu;
    public static final int button_up = R.id.button_up;
    public static final int button_url = R.id.button_url;
    public static final int button_volume_down = R.id.button_volume_down;
    public static final int button_volume_up = R.id.button_volume_up;
    public static final int button_yellow = R.id.button_yellow;
    public static final int button_zoom = R.id.button_zoom;
    /**
     * buttons and buttonsLayout follow the same rule as every other field: each is a separate copy
     * of the R.id field with the same spelling. buttons differs from button_0 and the other
     * button_ names by more than a suffix, so a search for one prefix will not find the others.
     */
    public static final int buttons = R.id.buttons;
    public static final int buttonsLayout = R.id.buttonsLayout;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cast = R.id.cast;
    public static final int center = R.id.center;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int checkbox = R.id.checkbox;
    /**
     * Long names such as checkbox_do_not_ask_me_again are copied unchanged. Java places no limit
     * on identifier length that matters here, and shortening the name would require a matching
     * change in R.id, because the initializer refers to it by the same spelling.
     */
    public static final int checkbox_do_not_ask_me_again = R.id.checkbox_do_not_ask_me_again;
    public static final int chronometer = R.id.chronometer;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int container = R.id.container;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_frame = R.id.content_frame;
    public static final int coordinator = R.id.coordinator;
    public static final int coordinator_layout = R.id.coordinator_layout;
    public static final int cover = R.id.cover;
    /**
     * crash_reporting_present is an identifier like the rest. Like every field here, it is only an
     * int and says nothing about whether any view or feature exists at run time.
     */
    public static final int crash_reporting_present = R.id.crash_reporting_present;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    /**
     * Many entries come in pairs of a value name and a matching _title name, as date and
     * date_title here, and later dimension, exposure, f_stop, flash, focal_length, genre, iso,
     * model, protocol and size. The pairing exists in the names alone. Adding a new value field
     * does not create its title field, so both must be added by hand when both are needed.
     */
    public static final int date = R.id.date;
    public static final int date_title = R.id.date_title;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int delimiter = R.id.delimiter;
    public static final int description = R.id.description;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int details_layout = R.id.details_layout;
    public static final int dimension = R.id.dimension;
    public static final int dimension_title = R.id.dimension_title;
    public static final int director = R.id.director;
    public static final int disableHome = R.id.disableHome;
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int duration = R.id.duration;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    /**
     * Fields whose names hint at view kinds, such as exp_list_view here and grid_view and
     * list_view below, still hold nothing but an int. The type of the matching object is not
     * recorded in this class, so any cast made after a lookup is checked only at run time.
     */
    public static final int exp_list_view = R.id.exp_list_view;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int exposure = R.id.exposure;
    public static final int exposure_title = R.id.exposure_title;
    public static final int f_stop = R.id.f_stop;
    public static final int f_stop_title = R.id.f_stop_title;
    public static final int filename = R.id.filename;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int first_cover_image = R.id.first_cover_image;
    public static final int fixed = R.id.fixed;
    public static final int flash = R.id.flash;
    public static final int flash_title = R.id.flash_title;
    public static final int focal_length = R.id.focal_length;
    public static final int focal_length_title = R.id.focal_length_title;
    public static final int front_panel = R.id.front_panel;
    public static final int genre = R.id.genre;
    public static final int genre_title = R.id.genre_title;
    public static final int get_pro_version = R.id.get_pro_version;
    public static final int grid_view = R.id.grid_view;
    public static final int group_edit = R.id.group_edit;
    public static final int group_media_player = R.id.group_media_player;
    public static final int help = R.id.help;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int horizontal = R.id.horizontal;
    public static final int horizontalDivider = R.id.horizontalDivider;
    public static final int icon = R.id.icon;
    public static final int icon_button = R.id.icon_button;
    public static final int icon_expand_collapse = R.id.icon_expand_collapse;
    public static final int icon_group = R.id.icon_group;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int image_pager_fragment = R.id.image_pager_fragment;
    public static final int image_right = R.id.image_right;
    public static final int indicator = R.id.indicator;
    public static final int info = R.id.info;
    public static final int iso = R.id.iso;
    public static final int iso_title = R.id.iso_title;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    /**
     * The keyboard_ and keypad_ fragment ids are separate constants with distinct prefixes.
     * Nothing here ties a keyboard id to the keypad id of a similar name.
     */
    public static final int keyboard_navigation_fragment = R.id.keyboard_navigation_fragment;
    public static final int keyboard_text_fragment = R.id.keyboard_text_fragment;
    public static final int keypad_media_fragment = R.id.keypad_media_fragment;
    public static final int keypad_navigation_fragment = R.id.keypad_navigation_fragment;
    public static final int keypad_numbers_fragment = R.id.keypad_numbers_fragment;
    public static final int keypad_power_fragment = R.id.keypad_power_fragment;
    public static final int keypad_subtitle_fragment = R.id.keypad_subtitle_fragment;
    public static final int keypad_volume_fragment = R.id.keypad_volume_fragment;
    public static final int label = R.id.label;
    public static final int largeLabel = R.id.largeLabel;
    public static final int left = R.id.left;
    public static final int left_drawer = R.id.left_drawer;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int list_view = R.id.list_view;
    public static final int listeners_count = R.id.listeners_count;
    public static final int logo = R.id.logo;
    public static final int masked = R.id.masked;
    public static final int media_actions = R.id.media_actions;
    public static final int media_duration = R.id.media_duration;
    public static final int media_position = R.id.media_position;
    public static final int mediaplayer_primary_fragment = R.id.mediaplayer_primary_fragment;
    public static final int mediaplayer_secondary_fragment = R.id.mediaplayer_secondary_fragment;
    /**
     * The menu_ fields run from here to menu_volume. Related names such as menu_filter with
     * menu_filter_audio, or menu_sort with menu_sort_name, are not nested in any structure here.
     * Each one is matched on its own, and a missing case simply falls through whatever default the
     * caller chose.
     */
    public static final int menu_add_all_to_playlist = R.id.menu_add_all_to_playlist;
    public static final int menu_add_bookmark = R.id.menu_add_bookmark;
    public static final int menu_add_to_playlist = R.id.menu_add_to_playlist;
    public static final int menu_cast = R.id.menu_cast;
    public static final int menu_copy = R.id.menu_copy;
    public static final int menu_cut = R.id.menu_cut;
    public static final int menu_delete = R.id.menu_delete;
    public static final int menu_edit = R.id.menu_edit;
    public static final int menu_file_browser = R.id.menu_file_browser;
    public static final int menu_filter = R.id.menu_filter;
    public static final int menu_filter_audio = R.id.menu_filter_audio;
    public static final int menu_filter_group = R.id.menu_filter_group;
    public static final int menu_filter_photo = R.id.menu_filter_photo;
    public static final int menu_filter_video = R.id.menu_filter_video;
    public static final int menu_group_main = R.id.menu_group_main;
    public static final int menu_item_button = R.id.menu_item_button;
    public static final int menu_item_text = R.id.menu_item_text;
    public static final int menu_keyboard = R.id.menu_keyboard;
    public static final int menu_keypad = R.id.menu_keypad;
    public static final int menu_media_player = R.id.menu_media_player;
    public static final int menu_new_bookmark_radio = R.id.menu_new_bookmark_radio;
    /**
     * The menu_nmj_ names are kept exactly as they stand in R.id. Like every other entry, each one
     * compiles only while R.id keeps a field with the same spelling.
     */
    public static final int menu_nmj_manager = R.id.menu_nmj_manager;
    public static final int menu_nmj_rescan_all = R.id.menu_nmj_rescan_all;
    public static final int menu_nmj_update_all = R.id.menu_nmj_update_all;
    public static final int menu_paste = R.id.menu_paste;
    public static final int menu_play = R.id.menu_play;
    public static final int menu_play_all = R.id.menu_play_all;
    public static final int menu_playlist = R.id.menu_playlist;
    public static final int menu_refresh = R.id.menu_refresh;
    public static final int menu_remove_bookmark = R.id.menu_remove_bookmark;
    public static final int menu_rename = R.id.menu_rename;
    public static final int menu_save = R.id.menu_save;
    public static final int menu_search = R.id.menu_search;
    public static final int menu_sort = R.id.menu_sort;
    public static final int menu_sort_bitrate = R.id.menu_sort_bitrate;
    public static final int menu_sort_date = R.id.menu_sort_date;
    public static final int menu_sort_listeners = R.id.menu_sort_listeners;
    public static final int menu_sort_name = R.id.menu_sort_name;
    public static final int menu_sort_size = R.id.menu_sort_size;
    public static final int menu_view = R.id.menu_view;
    public static final int menu_view_large_icons = R.id.menu_view_large_icons;
    public static final int menu_view_list = R.id.menu_view_list;
    public static final int menu_view_medium_icons = R.id.menu_view_medium_icons;
    public static final int menu_view_mode = R.id.menu_view_mode;
    public static final int menu_view_tiles = R.id.menu_view_tiles;
    public static final int menu_volume = R.id.menu_volume;
    public static final int message = R.id.message;
    public static final int message_layout_view = R.id.message_layout_view;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int model = R.id.model;
    public static final int model_title = R.id.model_title;
    public static final int multiply = R.id.multiply;
    public static final int name = R.id.name;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int navigation_toolbar = R.id.navigation_toolbar;
    public static final int network_group_toolbar = R.id.network_group_toolbar;
    public static final int never = R.id.never;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int pager = R.id.pager;
    public static final int pager_title_strip = R.id.pager_title_strip;
    public static final int parallax = R.id.parallax;
    public static final int parentPanel = R.id.parentPanel;
    public static final int password = R.id.password;
    public static final int pin = R.id.pin;
    public static final int playlist_fragment = R.id.playlist_fragment;
    public static final int playlist_title = R.id.playlist_title;
    public static final int poster = R.id.poster;
    public static final int preview = R.id.preview;
    /**
     * progressBar and progress_bar, and later scrollView and scroll_view, differ only in spelling
     * style. Java treats them as four distinct fields, each copying its own R.id field, so code
     * that uses one spelling is unaffected by changes to the other.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int protocol = R.id.protocol;
    public static final int protocol_title = R.id.protocol_title;
    public static final int radio = R.id.radio;
    public static final int ratingBar = R.id.ratingBar;
    public static final int resource_url = R.id.resource_url;
    public static final int resource_url_layout = R.id.resource_url_layout;
    public static final int restart = R.id.restart;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int root = R.id.root;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scroll_view = R.id.scroll_view;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    /**
     * seekBar, select_dialog_listview and the server_ and shared_folder_ pairs around here follow
     * the usual pattern, where a base name sits next to a _layout name. The _layout suffix is part
     * of the identifier only and implies no container relation that this class enforces.
     */
    public static final int seekBar = R.id.seekBar;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int server_name = R.id.server_name;
    public static final int server_name_layout = R.id.server_name_layout;
    public static final int settings = R.id.settings;
    public static final int shared_folder = R.id.shared_folder;
    public static final int shared_folder_layout = R.id.shared_folder_layout;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int shutdown = R.id.shutdown;
    public static final int size = R.id.size;
    public static final int size_title = R.id.size_title;
    public static final int sleep = R.id.sleep;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int snap = R.id.snap;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    /**
     * src_atop, src_in and src_over are grouped by prefix only. They are ordinary int fields like
     * their neighbours and can be compared or switched on under the same constant rules given
     * above.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int star = R.id.star;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int subtitle = R.id.subtitle;
    public static final int synopsis = R.id.synopsis;
    public static final int tabMode = R.id.tabMode;
    public static final int tabs = R.id.tabs;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textView = R.id.textView;
    public static final int textViewProgress = R.id.textViewProgress;
    public static final int text_input_password_toggle = R.id.text_input_password_toggle;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    /**
     * The title fields, title, titleDividerNoCustom, titleLayout, title_template and title_title,
     * mix camel case and underscores. The spellings must stay exactly as written to match R.id;
     * title_title is a valid name in its own right and is not a repeat of title.
     */
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int titleLayout = R.id.titleLayout;
    public static final int title_template = R.id.title_template;
    public static final int title_title = R.id.title_title;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_bottom_fragment = R.id.toolbar_bottom_fragment;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int top_buttons = R.id.top_buttons;
    public static final int touch_outside = R.id.touch_outside;
    public static final int tracks = R.id.tracks;
    /**
     * transition_current_scene and transition_scene_layoutid_cache are copied like any other id.
     * This class neither reads nor writes any value stored under them; it only exposes the
     * numbers.
     */
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int triangle = R.id.triangle;
    public static final int underline = R.id.underline;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int username = R.id.username;
    public static final int vertical = R.id.vertical;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int visible = R.id.visible;
    public static final int wallpaper = R.id.wallpaper;
    public static final int withText = R.id.withText;
    public static final int wrap_content = R.id.wrap_content;
    /**
     * Entries are kept in ASCII order, with capitals before lowercase letters and the underscore
     * between them, which is why Separator comes first and buttonExit comes before button_0. The
     * order does not change behaviour, but keeping it makes a repeated name easy to spot, and the
     * compiler rejects a duplicate field name in any case.
     */
    public static final int year = R.id.year;
}
