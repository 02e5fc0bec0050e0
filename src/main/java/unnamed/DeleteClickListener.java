/*
 * Dialog click handler that deletes one page item by starting a RemoveSingleItemTask with the
 * owner's activity as its listener.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

final class DeleteClickListener implements DialogInterface.OnClickListener
{
	final FileBrowserFragment	owner;
	/**
	 * The list the item belongs to; the task later checks whether the deleted item is its last
	 * element.
	 */
	final List					items;
	final PageItem				item;

	DeleteClickListener(FileBrowserFragment instance, List items, PageItem item)
	{
		this.owner = instance;
		this.items = items;
		this.item = item;
	}

	@Override
	public final void onClick(DialogInterface dlg, int pos)
	{
		new RemoveSingleItemTask(this, this.owner.activity).execute(new PageItem[]{ this.item });
	}
}
