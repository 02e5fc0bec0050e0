/*
 * Lists every artist in the external MediaStore as a folder item whose id opens that artist's
 * albums. It queries the artists table directly instead of using the inherited row mapping, so
 * only the id and artist name are read.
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

public final class ArtistsProvider extends AbstractMediaProvider
{
	public ArtistsProvider()
	{
		// Code 5 matches the id RootFolderProvider gives its Artists folder.
		super(new MediaStoreId(5));
	}
	
	@Override
	protected final int getTypeCode()
	{
		return 1;
	}
	
	/**
	 * Children use type ARTIST_ALBUMS, the type ArtistAlbumsProvider is built with, so opening an
	 * artist lists its albums.
	 */
	@Override
	protected final String getItemUri(long objectId)
	{
		return new MediaStoreId(MediaStoreId.ARTIST_ALBUMS, objectId).toString();
	}
	
	@Override
	public final List<MediaItem> getResources(String parentId, SortOrder sortOrder, List<MediaType> mediaTypes, Integer maxCount, Integer nextToken)
	{
		List<MediaItem> items = new LinkedList<MediaItem>();
		ContentResolver contentResolver = ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver();
		Uri contentUri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
		String[] columns = { MediaStore.MediaColumns._ID, MediaStore.Audio.Artists.ARTIST };
		// Only NAME and SIZE apply the direction; any other type sorts by ARTIST_KEY with no
		// direction.
		String direction = sortOrder.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
		String sortKey;
		switch (sortOrder.getType())
		{
		case NAME:
			sortKey = MediaStore.Audio.Artists.ARTIST_KEY + direction;
			break;
		case SIZE:
			sortKey = MediaStore.Audio.Artists.NUMBER_OF_ALBUMS + direction;
			break;
		default:
			sortKey = MediaStore.Audio.Artists.ARTIST_KEY;
			break;
		}
		Cursor cursor = contentResolver.query(contentUri, columns, null, null, sortKey);
		// A null cursor yields an empty list, and the cursor is closed once all rows are read.
		while (cursor != null && cursor.moveToNext())
		{
			String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AlbumColumns.ARTIST));
			MediaItem.Builder builder = MediaItem.newBuilder()
					.setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))))
					.setParentId(parentId);
			if (Strings.isNullOrEmpty(artist))
			{
				// Artists with no name are still listed, titled <unknown>.
				artist = "<unknown>";
			}
			items.add(builder.setTitle(artist)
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
