package unnamed;

import android.content.DialogInterface;

/**
 * Runs the chosen folder action without storing it as the default.
 */
final class ItemClickListener2 implements DialogInterface.OnClickListener
{
	final FileBrowserFragment	owner;
	final PageItem				item;

	ItemClickListener2(FileBrowserFragment owner, PageItem item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which)
	{
		// Only the item action holder's last action is updated; nothing is written to preferences.
		new UserPreferences().setFolderLastClickAction(which);
		this.owner.runFolderAction(this.item, which);
	}
}
