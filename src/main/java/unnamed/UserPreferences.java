/*
 * Typed access to the app's default SharedPreferences, with keys taken from string resources. The
 * constructor gets the Context from ServiceLocator and opens the default preferences. Getters
 * supply defaults, several of them read from resources, and setters write through an editor with
 * commit. Authorized objects are keyed and stored in forms produced by cipher.transform, and popup
 * menu switches are looked up through PopupMenuKeyMap.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.common.base.Splitter;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

public final class UserPreferences {

    public final Encryptor cipher;
    private final Context context;
    public final SharedPreferences preferences;

    public UserPreferences() {
        cipher = Encryptor.getInstance().configure();
        context = ServiceLocator.INSTANCE.getInstance(Context.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getResourceString(int stringRes, Object... args) {
        // args fill format specifiers in the resource, which lets one resource make a key per id,
        // as setMainMenuGroupExpanded does.
        return context.getResources().getString(stringRes, args);
    }

    public final String getAuthorizedObject(ServiceUri deviceUri) {
        // The key suffix is the transformed device uri string, taken as bytes in the platform
        // default charset.
        String hashedDeviceUri = cipher.transform(deviceUri.toString().getBytes());
        String authorizedObject = deviceUri.getQuery();
        String hashedAuthorizedObject = cipher.transform(authorizedObject.getBytes());

        // Without a stored value, the default is the transformed query of the uri. Either way, the
        // string found is passed through cipher.transform again before it is returned.
        String result =
                preferences.getString(
                        getResourceString(StringRes.pref_authorized_object_uri)
                                + hashedDeviceUri,
                        hashedAuthorizedObject);

        return new String(cipher.transform(result));
    }

    /** Keeps the authorized form of an object under the key that getAuthorizedObject reads. */
    public final void saveAuthorizedObject(ServiceUri deviceUri, String authorizedObject) {
        // The value is transformed the same way as the key suffix.
        preferences
                .edit()
                .putString(getResourceString(StringRes.pref_authorized_object_uri)
                                + cipher.transform(deviceUri.toString().getBytes()),
                        cipher.transform(authorizedObject.getBytes()))
                .commit();
    }

    public final void setKeypadViewMode(byte value) {
        preferences
                .edit()
                .putString(
                        getResourceString(StringRes.pref_keypad_view_mode_key),
                        Byte.toString(value))
                .commit();
    }

    public final SortDirection getSortDirection() {
        // Stored as an int; the default comes from a string resource and is parsed, so a
        // non-numeric default throws NumberFormatException.
        int value =
                preferences.getInt(
                        getResourceString(StringRes.pref_file_browser_sort_direction_key),
                        Integer.parseInt(getResourceString(StringRes.pref_file_browser_sort_direction_defaultValue)));
        return SortDirection.forNumber(value);
    }

    public final void setSortDirection(SortDirection value) {
        // Written with putInt to match getInt in getSortDirection; a string under this key would
        // make getInt throw ClassCastException.
        preferences
                .edit()
                .putInt(getResourceString(StringRes.pref_file_browser_sort_direction_key),
                        value.getNumber())
                .commit();
    }

    public final boolean isPopupMenuItemEnabled(int itemId) {
        int keyId;
        // itemId k reads slot k - 1 of SWITCH_MAP. A slot holding 3 selects the paste key, and a
        // slot left at 0 reaches default and counts as enabled. An itemId below 1 or above the
        // flag count throws ArrayIndexOutOfBoundsException.
        switch (PopupMenuKeyMap.SWITCH_MAP[itemId - 1]) {
            case 1:
                keyId = StringRes.pref_popup_menu_cut_key;
                break;

            case 2:
                keyId = StringRes.pref_popup_menu_copy_key;
                break;

            case 3:
                keyId = StringRes.pref_popup_menu_paste_key;
                break;

            case 4:
                keyId = StringRes.pref_popup_menu_delete_key;
                break;

            case 5:
                keyId = StringRes.pref_popup_menu_rename_key;
                break;

            case 6:
                keyId = StringRes.pref_popup_menu_play_all_key;
                break;

            case 7:
                keyId = StringRes.pref_popup_menu_play_key;
                break;

            case 8:
                keyId = StringRes.pref_popup_menu_add_to_playlist_key;
                break;

            case 9:
                keyId = StringRes.pref_popup_menu_add_all_to_playlist_key;
                break;

            default:
                return true;
        }

        // A mapped item counts as disabled until its preference is set to true.
        return preferences.getBoolean(getResourceString(keyId), false);
    }

    public final void setShowDeviceSelectionDialog(boolean value) {
        preferences
                .edit()
                .putBoolean(getResourceString(StringRes.pref_show_device_selection_dialog_key), value)
                .commit();
    }

    public final SortField getSortType() {
        // Read like the sort direction: an int whose default is parsed from a string resource.
        int value =
                preferences.getInt(
                        getResourceString(StringRes.pref_file_browser_sort_type_key),
                        Integer.parseInt(getResourceString(StringRes.pref_file_browser_sort_type_defaultValue)));
        return SortField.forNumber(value);
    }

    /**
     * Stored as the comma-separated numbers that getMediaTypes splits again.
     */
    public final void setMediaTypes(Iterable<MediaType> value) {
        preferences
                .edit()
                .putString(
                        getResourceString(StringRes.pref_file_browser_play_folder_media_types_key),
                        MediaTypeJoiner.join(value))
                .commit();
    }

    public final MediaType getFilterType() {
        // Read as an int and mapped with MediaType.forNumber; setFilterType writes the same key
        // with putInt.
        int value =
                preferences.getInt(
                        getResourceString(StringRes.pref_file_browser_filter_type_key),
                        Integer.parseInt(getResourceString(StringRes.pref_file_browser_filter_type_defaultValue)));
        return MediaType.forNumber(value);
    }

    public final void setFilterType(MediaType value) {
        preferences
                .edit()
                .putInt(getResourceString(StringRes.pref_file_browser_filter_type_key),
                        value.getNumber())
                .commit();
    }

    /**
     * Stored as a decimal string, unlike the int-valued sort and filter keys.
     */
    public final void setFolderLastClickAction(int value) {
        preferences
                .edit()
                .putString(
                        getResourceString(StringRes.pref_file_browser_folder_last_click_action_key),
                        Integer.toString(value))
                .commit();
    }

    public final String getOutputDeviceUri() {
        // Returns null when no output device uri has been saved.
        return preferences.getString(getResourceString(StringRes.pref_output_device_uri), null);
    }

    public final FluentIterable<MediaType> getMediaTypes() {
        // The default is the joined numbers of AUDIO and VIDEO.
        String mediaTypes =
                preferences.getString(
                        getResourceString(StringRes.pref_file_browser_play_folder_media_types_key),
                        MediaTypeJoiner.join(ImmutableList.copyOf(new MediaType[]{MediaType.AUDIO, MediaType.VIDEO})));
        // Splitting and conversion are lazy, so bad text fails only when the result is iterated;
        // an empty stored string yields one empty piece, which Integer.valueOf rejects.
        return FluentIterable.from(Splitter.on(",").split((CharSequence) mediaTypes))
                .transform(new StringToMediaType());
    }

    public final void setViewType(int value) {
        preferences
                .edit()
                .putInt(getResourceString(StringRes.pref_file_browser_view_type_key), value)
                .commit();
    }

    public final void setLastClickAction(int value) {
        preferences
                .edit()
                .putString(
                        getResourceString(StringRes.pref_file_browser_last_click_action_key),
                        Integer.toString(value))
                .commit();
    }

    public final void setMainMenuGroupExpanded(int menuItemId, boolean expand) {
        // The key is the pref_main_menu_group_expanded resource formatted with menuItemId, so each
        // group keeps its own flag.
        preferences
                .edit()
                .putBoolean(
                        getResourceString(StringRes.pref_main_menu_group_expanded, menuItemId), expand)
                .commit();
    }

}
