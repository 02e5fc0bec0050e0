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
		// The manager is built and the item added on the background scheduler; the success message
		// arrives on the main executor.
		RxHelpers.fromCallable(new PlaylistItemsCallable(this, index), new PlaylistItemsMapper(this))
				 .subscribeOn(this.owner.getBackgroundScheduler())
				 .subscribe(new PlaylistAddedCallback(this), this.owner.getMainExecutor());
	}
}
