/*
 * Maps a sort type to the album column to order by, with no direction appended; NAME and unlisted
 * types both give ALBUM_KEY.
 */
package unnamed;

import android.provider.MediaStore;

final class AlbumSortKeys
{
	static String albumSortKey(SortOrder sortOrder)
	{
		String sortKey;
		switch(sortOrder.getType())
		{
		case NAME:
			sortKey = MediaStore.Audio.Albums.ALBUM_KEY;
			break;
		case SIZE:
			sortKey = MediaStore.Audio.Albums.NUMBER_OF_SONGS;
			break;
		case DATE:
			sortKey = MediaStore.Audio.Albums.FIRST_YEAR;
			break;
		default:
			sortKey = MediaStore.Audio.Albums.ALBUM_KEY;
			break;
		}
		return sortKey;
	}
}
