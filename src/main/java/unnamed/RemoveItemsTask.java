/*
 * Background task that moves the folder paths and copies the file paths into the destination given
 * as the first parameter. Afterwards it restarts loading in any open browser fragment tagged with
 * each source's parent folder.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import java.util.Iterator;
import java.util.List;
import com.google.common.collect.Lists;

final class RemoveItemsTask extends ProgressTask2
{
	final FileBrowserFragment	owner;
	final List		folders;
	final List		files;

	RemoveItemsTask(FileBrowserFragment owner, TaskListener listener, List folders, List files)
	{
		super(listener);
		this.owner = owner;
		this.folders = folders;
		this.files = files;
	}

	@Override
	protected final void onSuccess(Object result)
	{
		FragmentManager fragmentManager = this.owner.fragmentManager;
		Iterator iterator = Lists.newArrayList(new List[]{this.folders, this.files}).iterator();
		while(iterator.hasNext())
		{
			for(String path : (List<String>)iterator.next())
			{
				// Reduce the path to its parent folder
				if(path != null)
				{
					int length = path.length();
					// The path is cut at its last backslash, slash or colon, so "music/live/a.mp3"
					// becomes "music/live". A path with none of these stays whole.
					while(--length >= 0)
					{
						char ch = path.charAt(length);
						if(ch == '\\' || ch == '/' || ch == ':')
						{
							path = path.substring(0, length);
							break;
						}
					}
				}
				FileBrowserFragment fragment = (FileBrowserFragment)fragmentManager.findFragmentByTag(path);
				if(fragment != null)
				{
					fragment.restartLoading();
				}
			}
		}
	}

	@Override
	protected final Object work(Object[] params)
	{
		String str = ((String[])params)[0];
		// Empty lists skip their call, so only non-empty groups reach the file browser.
		if(this.folders.size() > 0)
		{
			this.owner.getManager().getFileBrowser().move(this.folders, str);
		}
		if(this.files.size() > 0)
		{
			this.owner.getManager().getFileBrowser().copy(this.files, str);
		}
		return null;
	}
}
