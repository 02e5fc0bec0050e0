/*
 * Cancels the dialog when clicked, ignoring which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelConfirmListener implements DialogInterface.OnClickListener
{
	final FileBrowserFragment owner;

	CancelConfirmListener(FileBrowserFragment instance)
	{
		this.owner = instance;
	}

	@Override
	public final void onClick(DialogInterface dlg, int pos)
	{
		dlg.cancel();
	}
}
