/*
 * This is the "always" button of the file-action chooser. It saves the chosen index as the default
 * click action, records it through setLastClickAction as well, and then runs that action on the
 * item.
 */
package unnamed;

import android.content.DialogInterface;

    final class ClickActionDialogListener implements DialogInterface.OnClickListener {
        final FileBrowserFragment fragment;
        final MediaItem sourceItem;

        ClickActionDialogListener(FileBrowserFragment fragment, MediaItem sourceItem) {
            this.fragment = fragment;
            this.sourceItem = sourceItem;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            UserPreferences userPreferences2 = new UserPreferences();
            // The index is stored as a string because FileBrowserFragment.openItem reads this key
            // with getString and Integer.parseInt. commit() writes synchronously, so the next tap
            // already sees the new default.
            userPreferences2.preferences.edit().putString(userPreferences2.getResourceString(
                StringRes.pref_file_browser_click_action_key, new Object[0]), Integer.toString(which)).commit();
            UserPreferences userPreferences = new UserPreferences();
            userPreferences.setLastClickAction(which);
            fragment.runClickAction(sourceItem, which);
        }
    }
