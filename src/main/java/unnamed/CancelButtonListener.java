/*
 * Dismisses a dialog by cancelling it, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelButtonListener implements DialogInterface.OnClickListener
{
	final FileBrowserFragment owner;

	CancelButtonListener(FileBrowserFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.cancel();
	}
}
