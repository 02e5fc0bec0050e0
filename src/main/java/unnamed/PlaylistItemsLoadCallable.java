package unnamed;

import java.util.concurrent.Callable;

/**
 * Adds the item to the device playlist and returns its title.
 */
final class PlaylistItemsLoadCallable implements Callable<String>
{
	final PlaylistItemsMapper		mapper;
	final DeviceServiceManager		playlistItems;

	PlaylistItemsLoadCallable(PlaylistItemsMapper mapper, DeviceServiceManager playlistItems)
	{
		this.mapper = mapper;
		this.playlistItems = playlistItems;
	}

	@Override
	public final String call()
	{
		// The item is completed with details from the service before it is added.
		this.playlistItems.getSensor()
						  .putItem(this.playlistItems.getRemote().getTitle(),
							   MediaItemUtils.withDetails(this.mapper.selector.item,
														  this.mapper.selector.owner.getManager().getSpeaker()));

		// When the device isn't playing, the position moves to the newly added last item: a size
		// of 5 gives 4.
		if(this.playlistItems.getRemote().getState2() != PlayerState.PLAYING)
		{
			this.playlistItems.getRemote().setPriority(Integer.valueOf(this.playlistItems.getSensor().getItems(this.playlistItems.getRemote().getTitle()).size() - 1));
		}
		return this.mapper.selector.item.getTitle();
	}
}
