/*
 * Lists every genre in the external MediaStore as a folder item whose id, built by getItemUri,
 * opens that genre's tracks. Rows come from a direct query of the genres table rather than from
 * the inherited audio row mapping.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Strings;

public final class GenresProvider extends AbstractMediaProvider
{
	public GenresProvider()
	{
		// Code 6 matches the id RootFolderProvider gives its Genres folder.
		super(new MediaStoreId(6));
	}
	
	@Override
	protected final int getTypeCode()
	{
		return 1;
	}
	
	@Override
	protected final String getItemUri(long objectId)
	{
		// Children use type GENRE_TRACKS, the type GenreTracksProvider is built with, so opening a
		// genre lists its tracks.
		return new MediaStoreId(MediaStoreId.GENRE_TRACKS, objectId).toString();
	}
	
	@Override
	public final List<MediaItem> getResources(String parentId, SortOrder sortOrder, List<MediaType> mediaTypes, Integer maxCount, Integer nextToken)
	{
		List<MediaItem> items = new LinkedList<MediaItem>();
		ContentResolver contentResolver = ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver();
		Uri contentUri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
		String[] columns = { MediaStore.MediaColumns._ID, MediaStore.Audio.Genres.NAME };
		String direction = sortOrder.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
		String sortKey;
		// Only NAME applies the direction; any other sort type orders by genre name with no
		// direction.
		switch (sortOrder.getType())
		{
		case NAME:
			sortKey = MediaStore.Audio.Genres.NAME + direction;
			break;
		default:
			sortKey = MediaStore.Audio.Genres.NAME;
			break;
		}
		Cursor cursor = contentResolver.query(contentUri, columns, null, null, sortKey);
		// A null cursor yields an empty list, and the cursor is closed after the last row.
		while (cursor != null && cursor.moveToNext())
		{
			String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Genres.NAME));
			MediaItem.Builder builder = MediaItem.newBuilder()
					.setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Genres._ID))))
					.setParentId(parentId);
			if (Strings.isNullOrEmpty(name))
			{
				// Genres with no name are still listed, titled <unknown>.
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
}
