/*
 * Lists every playlist in the external MediaStore as a folder item and creates new playlist rows
 * from MediaItems. Each folder id uses type 11, the type PlaylistTracksProvider is built with, so
 * opening a playlist lists its tracks. add returns one id per input item in input order, with an
 * empty string where an insert fails.
 */
package unnamed;

import android.content.ContentResolver;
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

public final class PlaylistsProvider extends AbstractMediaProvider
{
	public PlaylistsProvider()
	{
		// Code 7 matches the id RootFolderProvider gives its Playlists folder.
		super(new MediaStoreId(7));
	}
	
	@Override
	protected final int getTypeCode()
	{
		return 1;
	}
	
	@Override
	protected final String getItemUri(long objectId)
	{
		return new MediaStoreId(11, objectId).toString();
	}
	
	@Override
	public final List<MediaItem> getResources(String parentId, SortOrder sortOrder, List<MediaType> mediaTypes, Integer maxCount, Integer nextToken)
	{
		List<MediaItem> items = new LinkedList<MediaItem>();
		ContentResolver contentResolver = ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver();
		Uri contentUri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
		String[] columns =
		{
			MediaStore.MediaColumns._ID,
			MediaStore.Audio.Playlists.NAME,
			MediaStore.MediaColumns.DATA
		};
		String direction = sortOrder.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
		String sortKey;
		// NAME and DATE apply the direction; any other sort type orders by name with no direction.
		switch (sortOrder.getType())
		{
		case NAME:
			sortKey = MediaStore.Audio.Playlists.NAME + direction;
			break;
		case DATE:
			sortKey = MediaStore.MediaColumns.DATE_MODIFIED + direction;
			break;
		default:
			sortKey = MediaStore.Audio.Playlists.NAME;
			break;
		}
		Cursor cursor = contentResolver.query(contentUri, columns, null, null, sortKey);
		// A null cursor yields an empty list, and the cursor is closed after the last row.
		while (cursor != null && cursor.moveToNext())
		{
			String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.NAME));
			MediaItem.Builder builder = MediaItem.newBuilder()
					.setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))))
					.setParentId(parentId);
			if (Strings.isNullOrEmpty(name))
			{
				// Playlists with no name are still listed, titled <unknown>.
				name = "<unknown>";
			}
			items.add(builder.setTitle(name)
					.setMediaType(MediaType.FOLDER)
					.build());
		}
		if (cursor != null)
		{
			cursor.close();
		}
		return items;
	}
	
	@Override
	public final List<String> add(String parentId, List<MediaItem> items)
	{
		List<String> itemIds = new LinkedList<String>();
		Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
		ContentResolver contentResolver = context.getContentResolver();
		for (MediaItem item: items)
		{
			ContentValues values = new ContentValues();
			values.put(MediaStore.Audio.Playlists.NAME, item.getTitle());
			if (item.getMediaType() == MediaType.PLAYLIST)
			{
				// Only PLAYLIST items set DATA, taken from the URI of their first resource; other
				// items create a row with just a name and times.
				values.put(MediaStore.Audio.Playlists.DATA, item.getResources(0).getUri());
			}
			// These columns hold seconds, so milliseconds are divided by 1000 (5,000 ms becomes
			// 5). The added and modified times get the same value.
			int dateModified = (int)(System.currentTimeMillis() / 1000);
			values.put(MediaStore.MediaColumns.DATE_ADDED, dateModified);
			values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateModified);
	
			Uri result = contentResolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
			if (result == null)
			{
				itemIds.add("");
			}
			else
			{
				// After a successful insert, a media scanner broadcast carries the new row URI,
				// and the returned id is built from that row's id.
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result);
				context.sendBroadcast(intent);
				itemIds.add(getItemUri(ContentUris.parseId(result)));
			}
		}
		return itemIds;
	}
}
