package unnamed;

import na.remote.client.filebrowser.FileBrowserActivity;

/**
 * Asks the hosting activity to show the login dialog.
 */
final class RefreshFooterRunnable implements Runnable
{
	final FileListLoaderCallback loader;

	RefreshFooterRunnable(FileListLoaderCallback loader)
	{
		this.loader = loader;
	}

	/**
	 * Throws ClassCastException unless the owner's activity is a FileBrowserActivity.
	 */
	@Override
	public final void run()
	{
		((FileBrowserActivity)this.loader.owner.activity).showLoginDialog();
	}
}
