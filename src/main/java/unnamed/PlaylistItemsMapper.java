package unnamed;

/**
 * Maps the device service manager to a task that adds the item to its playlist.
 */
final class PlaylistItemsMapper implements Mapper<DeviceServiceManager, Observable<String>>
{
	final PlaylistSelectListener selector;

	PlaylistItemsMapper(PlaylistSelectListener selector)
	{
		this.selector = selector;
	}

	@Override
	public final Observable<String> apply(DeviceServiceManager playlistItems)
	{
		// Wraps the add in a callable whose observable emits the added item's title.
		return Observables.fromCallable(new PlaylistItemsLoadCallable(this, playlistItems));
	}
}
