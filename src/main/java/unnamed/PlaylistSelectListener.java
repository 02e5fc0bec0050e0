package unnamed;

/**
 * Adds the item to the playlist of the selected device.
 */
final class PlaylistSelectListener implements DeviceSelectionListener
{
	final FileBrowserFragment	owner;
	final MediaItem				item;

	PlaylistSelectListener(FileBrowserFragment owner, MediaItem item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onDeviceSelected(int index)
	{
		// The manager is built and the item added in the background; the success message arrives
		// on the main thread.
		RxHelpers.fromCallable(new PlaylistItemsCallable(this, index), new PlaylistItemsMapper(this))
				 .compose(this.owner.<String>getTransformer())
				 .subscribe(new PlaylistAddedCallback(this), this.owner.getErrorHandler());
	}
}
