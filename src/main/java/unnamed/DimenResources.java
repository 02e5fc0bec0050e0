/*
 * Holds named int constants whose values all lie between 0x7f080000 and 0x7f080098; nothing here
 * computes or looks anything up, so callers only read the numbers. The names are in alphabetical
 * order but the values are not: names from 0x7f08001d upward follow their values in rising order,
 * while 0x7f080000 to 0x7f08001c are scattered among them. No two constants share a value, and
 * 0x7f080056 through 0x7f080063 are not used here. Every field is a compile-time constant, so a
 * changed number reaches other classes only when they are recompiled.
 */
package unnamed;

/**
 * Has only static fields, and the implicit constructor yields instances with no state, so code
 * reads the fields through the class name. Each value is a compile-time constant and can serve as
 * a switch case label; two fields with equal values used as labels in one switch would not
 * compile.
 */
public final class DimenResources
{
    /**
     * Most abc_ names take values from 0x7f08001d to 0x7f080055 in name order. This field and the
     * next use the low block at 0x7f08000c and 0x7f08000d, and default_height below drops to
     * 0x7f080001.
     */
    public static final int abc_action_bar_content_inset_material
            = 0x7f08000c;
    public static final int abc_action_bar_content_inset_with_nav
            = 0x7f08000d;
    public static final int abc_action_bar_default_height_material
            = 0x7f080001;
    public static final int abc_action_bar_default_padding_end_material
            = 0x7f08000e;
    public static final int abc_action_bar_default_padding_start_material
            = 0x7f08000f;
    public static final int abc_action_bar_elevation_material
            = 0x7f08001d;
    public static final int abc_action_bar_icon_vertical_padding_material
            = 0x7f08001e;
    public static final int abc_action_bar_overflow_padding_end_material
            = 0x7f08001f;
    public static final int abc_action_bar_overflow_padding_start_material
            = 0x7f080020;
    public static final int abc_action_bar_progress_bar_size
            = 0x7f080002;
    public static final int abc_action_bar_stacked_max_height
            = 0x7f080021;
    public static final int abc_action_bar_stacked_tab_max_width
            = 0x7f080022;
    public static final int abc_action_bar_subtitle_bottom_margin_material
            = 0x7f080023;
    public static final int abc_action_bar_subtitle_top_margin_material
            = 0x7f080024;
    public static final int abc_action_button_min_height_material
            = 0x7f080025;
    public static final int abc_action_button_min_width_material
            = 0x7f080026;
    public static final int abc_action_button_min_width_overflow_material
            = 0x7f080027;
    /**
     * Holds the lowest value in the class, 0x7f080000, even though it sits mid-list, so sorting
     * these fields by name does not sort them by value.
     */
    public static final int abc_alert_dialog_button_bar_height
            = 0x7f080000;
    public static final int abc_button_inset_horizontal_material
            = 0x7f080028;
    public static final int abc_button_inset_vertical_material
            = 0x7f080029;
    public static final int abc_button_padding_horizontal_material
            = 0x7f08002a;
    public static final int abc_button_padding_vertical_material
            = 0x7f08002b;
    public static final int abc_cascading_menus_min_smallest_width
            = 0x7f08002c;
    /**
     * This field and the four fixed dialog sizes below take 0x7f080005 through 0x7f080009 from the
     * low block, which breaks into the rising run between 0x7f08002c and 0x7f08002d.
     */
    public static final int abc_config_prefDialogWidth = 0x7f080005;
    public static final int abc_control_corner_material = 0x7f08002d;
    public static final int abc_control_inset_material = 0x7f08002e;
    public static final int abc_control_padding_material = 0x7f08002f;
    public static final int abc_dialog_fixed_height_major = 0x7f080006;
    public static final int abc_dialog_fixed_height_minor = 0x7f080007;
    public static final int abc_dialog_fixed_width_major = 0x7f080008;
    public static final int abc_dialog_fixed_width_minor = 0x7f080009;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080030;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f080031;
    public static final int abc_dialog_min_width_major = 0x7f08000a;
    public static final int abc_dialog_min_width_minor = 0x7f08000b;
    public static final int abc_dialog_padding_material = 0x7f080032;
    public static final int abc_dialog_padding_top_material = 0x7f080033;
    public static final int abc_dialog_title_divider_material = 0x7f080034;
    public static final int abc_disabled_alpha_material_dark = 0x7f080035;
    public static final int abc_disabled_alpha_material_light = 0x7f080036;
    public static final int abc_dropdownitem_icon_width = 0x7f080037;
    public static final int abc_dropdownitem_text_padding_left = 0x7f080038;
    public static final int abc_dropdownitem_text_padding_right = 0x7f080039;
    public static final int abc_edit_text_inset_bottom_material = 0x7f08003a;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f08003b;
    public static final int abc_edit_text_inset_top_material = 0x7f08003c;
    public static final int abc_floating_window_z = 0x7f08003d;
    public static final int abc_list_item_padding_horizontal_material = 0x7f08003e;
    public static final int abc_panel_menu_list_width = 0x7f08003f;
    public static final int abc_progress_bar_height_material = 0x7f080040;
    public static final int abc_search_view_preferred_height = 0x7f080041;
    public static final int abc_search_view_preferred_width = 0x7f080042;
    public static final int abc_seekbar_track_background_height_material = 0x7f080043;
    public static final int abc_seekbar_track_progress_height_material = 0x7f080044;
    public static final int abc_select_dialog_padding_start_material = 0x7f080045;
    /**
     * Another low-block value, 0x7f080019, placed between 0x7f080045 above it and 0x7f080046 below
     * it.
     */
    public static final int abc_switch_padding = 0x7f080019;
    public static final int abc_text_size_body_1_material = 0x7f080046;
    public static final int abc_text_size_body_2_material = 0x7f080047;
    public static final int abc_text_size_button_material = 0x7f080048;
    public static final int abc_text_size_caption_material = 0x7f080049;
    public static final int abc_text_size_display_1_material = 0x7f08004a;
    public static final int abc_text_size_display_2_material = 0x7f08004b;
    public static final int abc_text_size_display_3_material = 0x7f08004c;
    public static final int abc_text_size_display_4_material = 0x7f08004d;
    public static final int abc_text_size_headline_material = 0x7f08004e;
    public static final int abc_text_size_large_material = 0x7f08004f;
    public static final int abc_text_size_medium_material = 0x7f080050;
    public static final int abc_text_size_menu_header_material = 0x7f080051;
    public static final int abc_text_size_menu_material = 0x7f080052;
    public static final int abc_text_size_small_material = 0x7f080053;
    public static final int abc_text_size_subhead_material = 0x7f080054;
    /**
     * The two toolbar text sizes take 0x7f080003 and 0x7f080004, while the title size between them
     * holds 0x7f080055, the top of the abc_ run.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f080003;
    public static final int abc_text_size_title_material = 0x7f080055;
    public static final int abc_text_size_title_material_toolbar = 0x7f080004;
    /**
     * The design_ names resume the run at 0x7f080064, after the unused gap, and rise in name order
     * through 0x7f080081. The exceptions are the navigation max width, several snackbar sizes and
     * the scrollable tab min width, which use 0x7f080010 through 0x7f080017.
     */
    public static final int design_appbar_elevation = 0x7f080064;
    public static final int design_bottom_navigation_active_item_max_width
            = 0x7f080065;
    public static final int design_bottom_navigation_active_text_size
            = 0x7f080066;
    public static final int design_bottom_navigation_elevation
            = 0x7f080067;
    public static final int design_bottom_navigation_height
            = 0x7f080068;
    public static final int design_bottom_navigation_item_max_width
            = 0x7f080069;
    public static final int design_bottom_navigation_item_min_width
            = 0x7f08006a;
    public static final int design_bottom_navigation_margin
            = 0x7f08006b;
    public static final int design_bottom_navigation_shadow_height
            = 0x7f08006c;
    public static final int design_bottom_navigation_text_size
            = 0x7f08006d;
    public static final int design_bottom_sheet_modal_elevation
            = 0x7f08006e;
    public static final int design_bottom_sheet_peek_height_min 
            = 0x7f08006f;
    public static final int design_fab_border_width
            = 0x7f080070;
    public static final int design_fab_elevation = 0x7f080071;
    public static final int design_fab_image_size = 0x7f080072;
    public static final int design_fab_size_mini 
            = 0x7f080073;
    public static final int design_fab_size_normal 
            = 0x7f080074;
    public static final int design_fab_translation_z_pressed
            = 0x7f080075;
    public static final int design_navigation_elevation
            = 0x7f080076;
    public static final int design_navigation_icon_padding
            = 0x7f080077;
    public static final int design_navigation_icon_size 
            = 0x7f080078;
    public static final int design_navigation_max_width = 0x7f080010;
    public static final int design_navigation_padding_bottom
            = 0x7f080079;
    public static final int design_navigation_separator_vertical_padding
            = 0x7f08007a;
    public static final int design_snackbar_action_inline_max_width
            = 0x7f080011;
    public static final int design_snackbar_background_corner_radius
            = 0x7f080012;
    public static final int design_snackbar_elevation
            = 0x7f08007b;
    public static final int design_snackbar_extra_spacing_horizontal
            = 0x7f080013;
    public static final int design_snackbar_max_width = 0x7f080014;
    public static final int design_snackbar_min_width = 0x7f080015;
    public static final int design_snackbar_padding_horizontal
            = 0x7f08007c;
    public static final int design_snackbar_padding_vertical
            = 0x7f08007d;
    public static final int design_snackbar_padding_vertical_2lines
            = 0x7f080016;
    public static final int design_snackbar_text_size = 0x7f08007e;
    public static final int design_tab_max_width = 0x7f08007f;
    public static final int design_tab_scrollable_min_width
            = 0x7f080017;
    public static final int design_tab_text_size = 0x7f080080;
    public static final int design_tab_text_size_2line
            = 0x7f080081;
    /**
     * The unprefixed alpha values continue the rising run from 0x7f080082 through 0x7f08008a, with
     * no low-block entries.
     */
    public static final int disabled_alpha_material_dark
            = 0x7f080082;
    public static final int disabled_alpha_material_light
            = 0x7f080083;
    public static final int highlight_alpha_material_colored
            = 0x7f080084;
    public static final int highlight_alpha_material_dark
            = 0x7f080085;
    public static final int highlight_alpha_material_light
            = 0x7f080086;
    public static final int hint_alpha_material_dark = 0x7f080087;
    public static final int hint_alpha_material_light = 0x7f080088;
    public static final int hint_pressed_alpha_material_dark
            = 0x7f080089;
    public static final int hint_pressed_alpha_material_light
            = 0x7f08008a;
    /**
     * The item touch helper entries take 0x7f08008b to 0x7f08008d, directly after the alpha run.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame
            = 0x7f08008b;
    public static final int item_touch_helper_swipe_escape_max_velocity
            = 0x7f08008c;
    public static final int item_touch_helper_swipe_escape_velocity
            = 0x7f08008d;
    /**
     * The notification entries end the run at 0x7f080098, the highest value here. Content margin
     * start, main column padding top, media narrow margin and right side padding top use
     * 0x7f08001a, 0x7f08001b, 0x7f08001c and 0x7f080018 instead.
     */
    public static final int notification_action_icon_size
            = 0x7f08008e;
    public static final int notification_action_text_size
            = 0x7f08008f;
    public static final int notification_big_circle_margin
            = 0x7f080090;
    public static final int notification_content_margin_start
            = 0x7f08001a;
    public static final int notification_large_icon_height
            = 0x7f080091;
    public static final int notification_large_icon_width
            = 0x7f080092;
    public static final int notification_main_column_padding_top
            = 0x7f08001b;
    public static final int notification_media_narrow_margin
            = 0x7f08001c;
    public static final int notification_right_icon_size
            = 0x7f080093;
    public static final int notification_right_side_padding_top
            = 0x7f080018;
    public static final int notification_small_icon_background_padding
            = 0x7f080094;
    public static final int notification_small_icon_size_as_large
            = 0x7f080095;
    public static final int notification_subtext_size
            = 0x7f080096;
    public static final int notification_top_pad
            = 0x7f080097;
    public static final int notification_top_pad_large_text
            = 0x7f080098;
}
