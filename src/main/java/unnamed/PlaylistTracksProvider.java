/*
 * Lists the tracks of one playlist in play order and appends MediaItems to it. For each item, add
 * first makes sure an audio row exists, creating one through PodcastMediaProvider when findMediaId
 * finds none. It then inserts a member row that points at that audio id.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public class PlaylistTracksProvider extends AbstractMediaProvider
{
	private long playlistId;
	
	public PlaylistTracksProvider(long playlistId)
	{
		// Type 11 matches the ids PlaylistsProvider.getItemUri gives its playlists.
		super(new MediaStoreId(11, playlistId));
		this.playlistId = playlistId;
	}

	@Override
	protected final int getTypeCode()
	{
		return 7;
	}
	
	@Override
	public final String getSortClause(SortOrder sortOrder)
	{
		// The requested sort order is ignored, so members always come back in stored play order.
		return MediaStore.Audio.Playlists.Members.PLAY_ORDER;
	}
	
	@Override
	public final Uri getContentUri()
	{
		return MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
	}
	
	@Override
	public final List<String> add(String folderId, List<MediaItem> items)
	{
		List<String> itemIds = new LinkedList<String>();
		PodcastMediaProvider audioProvider = new PodcastMediaProvider();
		// Play order continues after the highest existing one, so the items of one call are appended in
		// input order.
		long order = 0;
		Cursor cursor = ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver().query(getContentUri(), new String[]{ MediaStore.Audio.Playlists.Members.PLAY_ORDER }, null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER + " DESC");
		if (cursor != null)
		{
			try
			{
				// Rows are sorted by play order descending, so the first row holds the highest
				// value. If it is 4, new items get 5, 6 and so on, and an empty playlist starts at
				// 0.
				if (cursor.moveToFirst())
				{
					order = cursor.getLong(0) + 1;
				}
			}
			finally
			{
				cursor.close();
			}
		}
		for (MediaItem item: items)
		{
			// Make sure the track is in the media store before appending it to the playlist.
			String mediaId = PodcastMediaProvider.findMediaId(item);
			if (mediaId == null)
			{
				// The item is inserted as a single-element list, and the first returned id is
				// used.
				mediaId = audioProvider.add(null, ImmutableList.copyOf(new MediaItem[]{ item })).get(0);
			}
			// The assert is checked only when assertions are enabled.
			assert(!Strings.isNullOrEmpty(mediaId));
			
			ContentValues values = new ContentValues();
			values.put(MediaStore.Audio.Playlists.Members.PLAYLIST_ID, playlistId);
			values.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, MediaStoreId.parse(mediaId).objectId);
			values.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, order++);
			Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
			Uri result = context.getContentResolver().insert(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), values);
			if (result == null)
			{
				// An empty string keeps the returned ids aligned one-for-one with the input items.
				itemIds.add("");
			}
			else
			{
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result);
				context.sendBroadcast(intent);
				itemIds.add(getItemUri(ContentUris.parseId(result)));
			}
		}
		return itemIds;
	}
}
