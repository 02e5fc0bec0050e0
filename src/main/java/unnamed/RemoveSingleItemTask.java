package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

final class RemoveSingleItemTask extends ProgressTask2
{
	final DeleteClickListener parent;

	RemoveSingleItemTask(DeleteClickListener deleteClickListenerTask, TaskListener listener)
	{
		super(listener);
		this.parent = deleteClickListenerTask;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		PageItem fileItem = (PageItem)result;
		Iterable items = this.parent.items;
		Object first;
		if(items instanceof List)
		{
			List<? extends PageItem> list = (List<? extends PageItem>)items;
			if(list.isEmpty())
			{
				throw new NoSuchElementException();
			}
			first = CollectionUtils.first(list);
		}
		else
		{
			first = IteratorUtils.next(items.iterator());
		}
		if(first == fileItem)
		{
			this.parent.owner.restartLoading();
		}
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		// Deleted by path as a one-element list; the item is returned for onPostExecute.
		PageItem item = ((PageItem[])params)[0];
		this.parent.owner.getServiceConnection().getService().delete(ItemArrays.asList(new String[]{ item.path }));
		return item;
	}
}
