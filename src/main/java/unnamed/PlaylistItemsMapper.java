package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Maps the device service manager to a task that adds the item to its playlist.
 */
final class PlaylistItemsMapper implements Function<DeviceServiceManager, ObservableSource<String>>
{
	final PlaylistSelectListener selector;

	PlaylistItemsMapper(PlaylistSelectListener selector)
	{
		this.selector = selector;
	}

	@Override
	public final ObservableSource<String> apply(DeviceServiceManager playlistItems)
	{
		// Wraps the add in a callable whose observable emits the added item's title.
		return Observable.fromCallable(new PlaylistItemsLoadCallable(this, playlistItems));
	}
}
