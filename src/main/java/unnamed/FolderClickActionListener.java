/*
 * Dialog click handler that saves the chosen folder action and then runs it on the stored folder.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Stores the chosen folder click action as the default and runs it.
 */
final class FolderClickActionListener implements DialogInterface.OnClickListener
{
	final FileBrowserFragment	owner;
	final PageItem				folder;

	FolderClickActionListener(FileBrowserFragment instance, PageItem folder)
	{
		this.owner = instance;
		this.folder = folder;
	}

	@Override
	public final void onClick(DialogInterface dlg, int pos)
	{
		UserPreferences appPrefs = new UserPreferences();
		// The position is written as a string under the folder click action key; commit writes it
		// synchronously.
		appPrefs.preferences.edit()
							.putString(
									appPrefs.getResourceString(StringRes.pref_file_browser_folder_click_action_key)
								  , Integer.toString(pos))
							.commit();
		// The last click action is recorded as well, so both preferences hold the same position.
		new UserPreferences().setFolderLastClickAction(pos);
		this.owner.runFolderAction(this.folder, pos);
	}
}
