/*
 * Background task that deletes one page item's source path through the file browser. It reloads
 * the owner's list only when the deleted item is the same object as the last entry in the
 * listener's list.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Iterables;

final class RemoveSingleItemTask extends ProgressTask2
{
	final DeleteClickListener parent;

	RemoveSingleItemTask(DeleteClickListener deleteClickListenerTask, TaskListener listener)
	{
		super(listener);
		this.parent = deleteClickListenerTask;
	}

	@Override
	protected final void onSuccess(Object result)
	{
		PageItem fileItem = (PageItem)result;
		Iterable items = this.parent.items;
		// Guava's getLast throws NoSuchElementException on an empty list. The comparison is by
		// identity, not equals.
		Object first = Iterables.getLast(items);
		if(first == fileItem)
		{
			this.parent.owner.restartLoading();
		}
	}

	@Override
	protected final Object work(Object[] params)
	{
		PageItem item = ((PageItem[])params)[0];
		this.parent.owner.getManager().getFileBrowser().delete(Lists.newArrayList(new String[]{ item.sourcePath }));
		return item;
	}
}
