/*
 * Gives each of 132 names a distinct int identifier, held as public static final fields of a final
 * class. The values rise by exactly one in declaration order, from 2130903040 on the first field
 * to 2130903171 on the last, so the range has no gap and no repeat. The names appear in ascending
 * character order, so where a name sorts decides which number keeps the run unbroken. Some fields
 * get their number at declaration and the rest are blank finals filled by the static initializer.
 * Both kinds read the same at runtime, but only the first kind are compile-time constants.
 */
package unnamed;

/**
 * Holds only static state, so nothing here depends on an instance. The first read of a blank-final
 * field from another class triggers class initialization, which runs the static block before the
 * value is returned.
 */
public final class LayoutIds {
    /**
     * A field with a constant initializer is a constant variable, so the compiler copies its
     * number into every class that reads it. Changing one here takes effect in those classes only
     * after they are recompiled.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_alert_dialog_title_material = 2130903051;
    public static final int abc_dialog_title_material = 2130903052;
    public static final int abc_expanded_menu_layout = 2130903053;
    public static final int abc_list_menu_item_checkbox = 2130903054;
    public static final int abc_list_menu_item_icon = 2130903055;
    public static final int abc_list_menu_item_layout = 2130903056;
    public static final int abc_list_menu_item_radio = 2130903057;
    public static final int abc_popup_menu_header_item_layout = 2130903058;
    public static final int abc_popup_menu_item_layout = 2130903059;
    public static final int abc_screen_content_include = 2130903060;
    public static final int abc_screen_simple = 2130903061;
    public static final int abc_screen_simple_overlay_action_mode = 2130903062;
    public static final int abc_screen_toolbar = 2130903063;
    public static final int abc_search_dropdown_item_icons_2line = 2130903064;
    public static final int abc_search_view = 2130903065;
    public static final int abc_select_dialog_material = 2130903066;
    /**
     * Declared without a value, so it is not a constant expression and cannot be used as a switch
     * case label. Its 2130903067 from the static block falls between abc_select_dialog_material at
     * 2130903066 and activity_main at 2130903068.
     */
    public static final int action_dialog;
    public static final int activity_main;
    public static final int album_bucket = 2130903069;
    public static final int album_info = 2130903070;
    public static final int album_song_row = 2130903071;
    /**
     * Blank final whose 2130903072 sits between album_song_row at 2130903071 and bucket at
     * 2130903073, so the initialized and static-block values together form one unbroken sequence.
     */
    public static final int bookmarked_item_add_dialog_view;
    public static final int bucket = 2130903073;
    public static final int bucket_divider = 2130903074;
    public static final int clear_file_cache_dialog;
    public static final int design_bottom_navigation_item = 2130903076;
    public static final int design_bottom_sheet_dialog = 2130903077;
    public static final int design_layout_snackbar = 2130903078;
    public static final int design_layout_snackbar_include = 2130903079;
    public static final int design_layout_tab_icon = 2130903080;
    public static final int design_layout_tab_text = 2130903081;
    public static final int design_menu_item_action_area = 2130903082;
    public static final int design_navigation_item = 2130903083;
    public static final int design_navigation_item_header = 2130903084;
    public static final int design_navigation_item_separator = 2130903085;
    public static final int design_navigation_item_subheader = 2130903086;
    public static final int design_navigation_menu = 2130903087;
    public static final int design_navigation_menu_item = 2130903088;
    public static final int design_text_input_password_icon = 2130903089;
    /**
     * Blank finals and initialized fields interleave throughout. From device_group_item at
     * 2130903090 to divider at 2130903093, the two kinds alternate, so each assignment below must
     * match the slot its name takes in this order.
     */
    public static final int device_group_item;
    public static final int device_item_row = 2130903091;
    public static final int dialog_rename;
    public static final int divider = 2130903093;
    public static final int expandable_list_view;
    public static final int filebrowser_row_icon;
    public static final int filebrowser_row_list;
    public static final int filebrowser_row_tiles;
    public static final int fragment_activity;
    public static final int image_view;
    public static final int info_dialog_view;
    public static final int info_item_row;
    /**
     * Set at declaration, while its neighbours at 2130903101 and 2130903103 get their values in
     * the static block. It is the only keyboard-prefixed field that other classes receive as an
     * inlined constant.
     */
    public static final int keyboard_activity = 2130903102;
    public static final int keyboard_navigation_fragment;
    public static final int keyboard_text_fragment;
    /**
     * The nine keypad_dune fields from here to keypad_dune_volume take 2130903105 through
     * 2130903113 in order, all assigned in the static block.
     */
    public static final int keypad_dune_activity_media;
    public static final int keypad_dune_activity_standard;
    public static final int keypad_dune_activity_volume;
    public static final int keypad_dune_media;
    public static final int keypad_dune_navigation;
    public static final int keypad_dune_numbers;
    public static final int keypad_dune_power;
    public static final int keypad_dune_subtitle;
    public static final int keypad_dune_volume;
    public static final int list_item_with_icon;
    public static final int list_view;
    public static final int loading;
    public static final int login_dialog_view;
    public static final int main_menu_child_item;
    public static final int main_menu_group_item;
    public static final int media_image_pager_view;
    public static final int mediaplayer;
    public static final int mediaplayer_notification_big_view;
    public static final int mediaplayer_notification_view;
    public static final int mediaplayer_primary_view;
    public static final int mediaplayer_secondary_view;
    /**
     * From here through photo_info at 2130903148, every field is initialized at declaration except
     * navigation_bar_view, whose 2130903127 comes from the static block.
     */
    public static final int message_layout_view = 2130903126;
    public static final int navigation_bar_view;
    public static final int network_group_item = 2130903128;
    public static final int network_view = 2130903129;
    public static final int nmj_navigator = 2130903130;
    public static final int notification_action = 2130903131;
    public static final int notification_action_tombstone = 2130903132;
    public static final int notification_media_action = 2130903133;
    public static final int notification_media_cancel_action = 2130903134;
    public static final int notification_template_big_media = 2130903135;
    public static final int notification_template_big_media_custom = 2130903136;
    public static final int notification_template_big_media_narrow = 2130903137;
    public static final int notification_template_big_media_narrow_custom = 2130903138;
    public static final int notification_template_custom_big = 2130903139;
    public static final int notification_template_icon_group = 2130903140;
    public static final int notification_template_lines_media = 2130903141;
    public static final int notification_template_media = 2130903142;
    public static final int notification_template_media_custom = 2130903143;
    public static final int notification_template_part_chronometer = 2130903144;
    public static final int notification_template_part_time = 2130903145;
    public static final int pager = 2130903146;
    public static final int photo_bucket = 2130903147;
    public static final int photo_info = 2130903148;
    public static final int playlist;
    public static final int playlist_row;
    public static final int playlist_save_dialog_view;
    public static final int playlist_warning;
    public static final int popup_menu;
    public static final int popup_menu_item;
    public static final int popup_menu_row;
    public static final int radio_station_list_item;
    /**
     * The three select_dialog fields keep declared values 2130903157 to 2130903159, between
     * radio_station_list_item at 2130903156 and service_child_item at 2130903160, which are both
     * static-block fields.
     */
    public static final int select_dialog_item_material = 2130903157;
    public static final int select_dialog_multichoice_material = 2130903158;
    public static final int select_dialog_singlechoice_material = 2130903159;
    public static final int service_child_item;
    public static final int service_selection_dialog_view;
    public static final int service_selection_item;
    public static final int shuffle_warning;
    public static final int simple_bucket_item;
    public static final int song_row = 2130903165;
    public static final int splash_screen;
    public static final int support_simple_spinner_dropdown_item = 2130903167;
    public static final int transparent_image_view;
    public static final int video_bucket = 2130903169;
    public static final int video_info = 2130903170;
    /**
     * Last field, and its 2130903171 ends the run. A name sorting after it would need 2130903172
     * to keep the sequence unbroken, while a name inserted earlier would shift every later number.
     */
    public static final int volume_dialog_view;

    static {
        // Each blank final above is assigned exactly once here, as Java requires before the
        // initializer completes. Dropping or repeating an assignment is a compile error, and the
        // literals fill the gaps left by the initialized fields.
        action_dialog = 2130903067;
        activity_main = 2130903068;
        bookmarked_item_add_dialog_view = 2130903072;
        clear_file_cache_dialog = 2130903075;
        device_group_item = 2130903090;
        dialog_rename = 2130903092;
        expandable_list_view = 2130903094;
        filebrowser_row_icon = 2130903095;
        filebrowser_row_list = 2130903096;
        filebrowser_row_tiles = 2130903097;
        fragment_activity = 2130903098;
        image_view = 2130903099;
        info_dialog_view = 2130903100;
        info_item_row = 2130903101;
        keyboard_navigation_fragment = 2130903103;
        keyboard_text_fragment = 2130903104;
        keypad_dune_activity_media = 2130903105;
        keypad_dune_activity_standard = 2130903106;
        keypad_dune_activity_volume = 2130903107;
        keypad_dune_media = 2130903108;
        keypad_dune_navigation = 2130903109;
        keypad_dune_numbers = 2130903110;
        keypad_dune_power = 2130903111;
        keypad_dune_subtitle = 2130903112;
        keypad_dune_volume = 2130903113;
        list_item_with_icon = 2130903114;
        list_view = 2130903115;
        loading = 2130903116;
        login_dialog_view = 2130903117;
        main_menu_child_item = 2130903118;
        main_menu_group_item = 2130903119;
        media_image_pager_view = 2130903120;
        mediaplayer = 2130903121;
        mediaplayer_notification_big_view = 2130903122;
        mediaplayer_notification_view = 2130903123;
        mediaplayer_primary_view = 2130903124;
        mediaplayer_secondary_view = 2130903125;
        navigation_bar_view = 2130903127;
        playlist = 2130903149;
        playlist_row = 2130903150;
        playlist_save_dialog_view = 2130903151;
        playlist_warning = 2130903152;
        popup_menu = 2130903153;
        popup_menu_item = 2130903154;
        popup_menu_row = 2130903155;
        radio_station_list_item = 2130903156;
        service_child_item = 2130903160;
        service_selection_dialog_view = 2130903161;
        service_selection_item = 2130903162;
        shuffle_warning = 2130903163;
        simple_bucket_item = 2130903164;
        splash_screen = 2130903166;
        transparent_image_view = 2130903168;
        // Final assignment of the block. Since every right-hand side is a literal, the order of
        // these statements does not change any value, but it follows declaration order so each gap
        // is easy to check.
        volume_dialog_view = 2130903171;
    }
}
