/*
 * Adds media to the playlist of a chosen device as a background progress task. It starts from the
 * first item passed to work, lists the other items in that item's folder (or searches it when the
 * fragment has a keyword), and keeps only audio, video and photo entries. It then adds each entry
 * from the chosen one onward, reporting progress as it goes. On success it shows the added message
 * with the chosen item's title.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

class AddToPlaylistTask extends ProgressTask
{
	final FileBrowserFragment owner;
	protected int deviceId;

	public AddToPlaylistTask(FileBrowserFragment instance, MainBaseActivity taskHost, int deviceId)
	{
		super(taskHost);
		this.owner = instance;
		this.deviceId = deviceId;
	}

	private String addToPlaylist(MediaItem... items) throws RemoteException2
	{
		int remaining;
		int index;
		DeviceServiceManager device = new DeviceServiceManager(this.deviceId);
		try
		{
			// Only the first item is used, and it is the one whose title is returned; an empty
			// array throws ArrayIndexOutOfBoundsException here.
			MediaItem item = items[0];
			FileBrowserService service = this.owner.getManager().getFileBrowser();
			String parentId = item.getParentId();
			String keyword = this.owner.arguments.getString("keyword");

			Iterable resources;
			if(Strings.isNullOrEmpty(keyword))
			{
				resources = service.getResources(parentId, this.owner.defaultSortOption(), Lists.newArrayList(new MediaType[]{ item.getMediaType() }), (Integer)0, (Integer)0);
			}
			else
			{
				resources = service.search(parentId, this.owner.defaultSortOption(), Lists.newArrayList(new MediaType[]{ item.getMediaType() }), keyword, (Integer)0, (Integer)0);
			}
			FluentIterable filter = FluentIterable.from(resources).filter(ItemFilters.byMediaType(MediaType.AUDIO, MediaType.VIDEO, MediaType.PHOTO));
			// The chosen item is located by id, so entries after it are queued after it. If it is
			// not in the filtered list, the list becomes just that one item.
			int indexOf = Iterables.indexOf(filter, new SameIdPredicate(this, item));
			if(indexOf < 0)
			{
				filter = FluentIterable.from(Lists.newArrayList(new MediaItem[]{ item }));
				indexOf = 0;
			}
			FluentIterable skipped = filter.skip(indexOf);
			// Example: the chosen item at index 3 of 10 filtered entries gives count 7, so items 3
			// to 9 remain after the skip.
			int count = filter.size() - indexOf;
			filter = skipped.limit(count);
			// When locked, the count is capped at MediaType.PLAYLIST.getNumber(); when unlocked,
			// nothing is capped.
			if(ServiceLocator.INSTANCE.getInstance(ActivityFeature.class).isUnlocked())
			{
				remaining = Integer.MAX_VALUE;
			}
			else
			{
				remaining = MediaType.PLAYLIST.getNumber();
			}
			filter = filter.limit(remaining);
			String playlistId = device.getMediaPlayer().getPlaylistId();
			// The total is counted once, before adding starts, and serves as the denominator of
			// every progress update.
			int expectedSize = Iterables.size(filter);

			Iterator<? extends MediaItem> itemIterator = filter.iterator();
			index = 0;
			while(itemIterator.hasNext())
			{
				MediaItem mediaItem = itemIterator.next();
				addItem(device, playlistId, mediaItem, index);
				Integer[] valueArr = new Integer[2];
				index++;
				valueArr[0] = Integer.valueOf(index);
				valueArr[1] = Integer.valueOf(expectedSize);
				// Publishes (added so far, total), e.g. (1, 7) after the first of seven items.
				publishProgress(valueArr);
			}
			return item.getTitle();
		}
		finally
		{
			// Reset runs even when an add throws, so the manager built above is released on every
			// path.
			device.reset();
		}
	}

	void addItem(DeviceServiceManager device, String containerId, MediaItem item, int index)
	{
		// Each item is expanded with MediaItemUtils.withDetails using the file browser before it
		// is stored under the player's playlist id.
		device.getPlaylistStore().putItem(containerId, MediaItemUtils.withDetails(item, this.owner.getManager().getFileBrowser()));
	}

	protected void showAddedToast(String str)
	{
		// The message is skipped when the fragment has no context.
		if(this.owner.getContext() != null)
		{
			UiMessages.showFormattedMessage(this.progress, Integer.valueOf(StringRes.item_added_to_playlist), str);
		}
	}

	@Override
	protected void onSuccess(Object result)
	{
		showAddedToast((String)result);
	}

	@Override
	protected final Object work(Object[] params) throws RemoteException2
	{
		return addToPlaylist((MediaItem[])params);
	}
}
