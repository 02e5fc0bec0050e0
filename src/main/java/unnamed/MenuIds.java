/*
 * Gives each of 17 names a distinct int identifier, rising by one in ascending name order from
 * 2131689472 to 2131689488. Only nmj_menu is a compile-time constant; the other 16 are blank
 * finals assigned in the static initializer.
 */
package unnamed;

public final class MenuIds {
    public static final int bookmark_item_context_menu;
    public static final int device_item_context_menu;
    public static final int edit_menu;
    public static final int filebrowser_base_menu;
    public static final int filebrowser_menu;
    public static final int keypad_actions_menu;
    public static final int main;
    public static final int mediaplayer_actions_menu;
    public static final int navigation_bar_menu;
    public static final int network_menu;
    /**
     * The only field that reading classes get inlined at compile time. Its 2131689482 fills the
     * slot between network_menu and play_menu, which the static block skips.
     */
    public static final int nmj_menu = 2131689482;
    public static final int play_menu;
    public static final int playlist_actions_menu;
    public static final int power_context_menu;
    public static final int radio_menu;
    public static final int radio_stations_menu;
    public static final int search_menu;

    static {
        // Each of the 16 blank finals is assigned once here. The literals run in declaration
        // order, so any added name needs a number that fits its sorted position.
        bookmark_item_context_menu = 2131689472;
        device_item_context_menu = 2131689473;
        edit_menu = 2131689474;
        filebrowser_base_menu = 2131689475;
        filebrowser_menu = 2131689476;
        keypad_actions_menu = 2131689477;
        main = 2131689478;
        mediaplayer_actions_menu = 2131689479;
        navigation_bar_menu = 2131689480;
        network_menu = 2131689481;
        play_menu = 2131689483;
        playlist_actions_menu = 2131689484;
        power_context_menu = 2131689485;
        radio_menu = 2131689486;
        radio_stations_menu = 2131689487;
        search_menu = 2131689488;
    }
}
