/*
 * Runs in the background for one chosen device. It stores the selected item, expanded with file
 * browser details, under the player's playlist id, starts playback if needed and returns the
 * item's title for the success message.
 */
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
		this.playlistItems.getPlaylistStore()
						  .putItem(this.playlistItems.getMediaPlayer().getPlaylistId(),
							   MediaItemUtils.withDetails(this.mapper.selector.item,
														  this.mapper.selector.owner.getManager().getFileBrowser()));

		// Only when the player is not playing, it plays the last playlist position, size minus
		// one; e.g. a playlist of 5 starts at index 4.
		if(this.playlistItems.getMediaPlayer().getState() != PlayerState.PLAYING)
		{
			this.playlistItems.getMediaPlayer().playAt(Integer.valueOf(this.playlistItems.getPlaylistStore().getItems(this.playlistItems.getMediaPlayer().getPlaylistId()).size() - 1));
		}
		return this.mapper.selector.item.getTitle();
	}
}
