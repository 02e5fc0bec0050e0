/*
 * Loader callback for the file list. It creates a SearchLoader from the bundle, and on each result
 * it appends only the items the adapter does not hold yet. It drops the footer when no more chunks
 * remain and restores a saved scroll state once.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.os.Bundle;
import android.os.Handler;

import java.util.Iterator;
import com.google.common.collect.Iterables;

/**
 * Appends each loaded chunk of items to the file list.
 */
final class FileListLoaderCallback extends BundleTask
{
	final FileBrowserFragment owner;

	FileListLoaderCallback(FileBrowserFragment owner, TaskCallback<ChunkState> callback)
	{
		super(callback);
		this.owner = owner;
	}

	@Override
	public final Loader<TaskResult<ChunkState>> createLoader(Bundle bundle)
	{
		return new SearchLoader(this.owner.activity, bundle);
	}

	@Override
	protected final void onError(Exception exc)
	{
		// A RemoteException2 opens the login dialog through a posted runnable instead of showing
		// the error.
		if(exc instanceof RemoteException2)
		{
			new Handler().post(new RefreshFooterRunnable(this));
		}
		else
		{
			this.owner.showError(exc);
		}
	}

	@Override
	protected final void onSuccess(Object result)
	{
		ChunkState result2 = (ChunkState)result;
		// Removing the footer when hasMore is false leaves no trigger for loading further chunks.
		if(result2.hasMore == false)
		{
			this.owner.listView.removeFooterView(this.owner.footerView);
		}
		// The result holds every item loaded so far, so items already in the adapter are skipped.
		// Example: 50 items in the result and 30 in the adapter add items 30 to 49.
		Iterable<? extends PageItem> concat = Iterables.skip(result2.items, this.owner.adapter.itemCount());
		Iterator<? extends PageItem> iterator = concat.iterator();
		while(iterator.hasNext())
		{
			this.owner.adapter.add(iterator.next());
		}
		if(this.owner.listState != null)
		{
			this.owner.listView.onRestoreInstanceState(this.owner.listState);
			// Clearing the state after restoring it keeps later chunks from resetting the scroll
			// position.
			this.owner.listState = null;
		}
	}

	@Override
	protected final Object loadInBackground(Bundle bundle)
	{
		// Loading happens in the loader from createLoader, so this path is never meant to run.
		throw new UnsupportedOperationException();
	}
}
