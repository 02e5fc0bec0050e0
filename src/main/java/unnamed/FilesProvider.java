/*
 * Maps rows of the external MediaStore files table, of any media kind, to MediaItem entries and
 * builds the matching projection, sort clause and title search. toItem picks the item type from
 * the MEDIA_TYPE column and fills in a MIME type when the row lacks one. getColumns must include
 * every column toItem reads by name.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.common.base.Strings;

public final class FilesProvider extends MediaStoreProvider
{
	public FilesProvider(MediaStoreId type)
	{
		super(type);
	}

	@Override
	protected final int getTypeCode()
	{
		return 0;
	}

	@Override
	protected final MediaItem toItem(Cursor c)
	{
		// Title falls back to DISPLAY_NAME, then to "File" and the row id, so a row with id 42 and
		// no title or name becomes "File 42".
		String title = c.getString(c.getColumnIndex(MediaStore.MediaColumns.TITLE));
		if (Strings.isNullOrEmpty(title))
		{
			title = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
		}
		if (Strings.isNullOrEmpty(title))
		{
			title = String.format("File %d", c.getInt(c.getColumnIndex(MediaStore.MediaColumns._ID)));
		}
		MediaType mediaType;
		// MEDIA_TYPE values outside the listed cases are treated like MEDIA_TYPE_NONE and become
		// plain FILE items.
		switch (c.getInt(c.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)))
		{
		case MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO:
			mediaType = MediaType.AUDIO;
			break;
		case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
			mediaType = MediaType.VIDEO;
			break;
		case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
			mediaType = MediaType.PHOTO;
			break;
		case MediaStore.Files.FileColumns.MEDIA_TYPE_PLAYLIST:
			mediaType = MediaType.PLAYLIST;
			break;
		case MediaStore.Files.FileColumns.MEDIA_TYPE_NONE:
		default:
			mediaType = MediaType.FILE;
			break;
		}
		MediaItem.Builder builder = MediaItem.newBuilder()
			.setId(getItemUri(c.getLong(c.getColumnIndex(MediaStore.MediaColumns._ID))))
			.setParentId(type.toString())
			.setTitle(title)
			.setMediaType(mediaType);
		String uri = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
		uri = MediaUris.toPlayableUri(uri);
		String mimeType = c.getString(c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
		if (Strings.isNullOrEmpty(mimeType))
		{
			// The MIME type is guessed from the converted playable URI when the row has none.
			mimeType = MimeTypes.getMimeTypeForUri(uri);
		}
		// No duration or offset is set, and the files projection carries no DURATION column.
		MediaResource resource = MediaResource.newBuilder()
				.setUri(uri)
				.setProtocol(ProtocolResolver.getProtocol(uri))
				.setMimeType(mimeType)
				.setSize(c.getLong(c.getColumnIndex(MediaStore.MediaColumns.SIZE)))
				.build();
		builder.addResources(resource);
		return builder.build();
	}
	
	@Override
	public final String getSortClause(SortOrder sortOrder)
	{
		// For SIZE descending the clause is SIZE followed by " desc"; types outside the three
		// cases sort by TITLE with no direction.
		String direction = sortOrder.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
		String order;
		switch (sortOrder.getType())
		{
		case DATE:
			order = MediaStore.MediaColumns.DATE_MODIFIED + direction;
			break;
		case NAME:
			order = MediaStore.Files.FileColumns.TITLE + direction;
			break;
		case SIZE:
			order = MediaStore.MediaColumns.SIZE + direction;
			break;
		default:
			order = MediaStore.Files.FileColumns.TITLE;
			break;
		}
		return order;
	}
	
	@Override
	public final Uri getContentUri()
	{
		return MediaStore.Files.getContentUri("external");
	}

	@Override
	public final String getSearchSelection()
	{
		// The base selection and the title test are ANDed, each in parentheses, so the OR stays
		// inside the search test.
		return DatabaseUtils.concatenateWhere(getSelection(),
			MediaStore.Files.FileColumns.TITLE + " LIKE ? OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?");
	}
	
	@Override
	public final String[] getSearchArgs(String terms)
	{
		// Both LIKE placeholders get the same %terms% pattern, appended after the base selection
		// arguments.
		String pattern = "%" + terms + "%";
		return DatabaseUtils.appendSelectionArgs(getSelectionArgs(), new String[]{ pattern, pattern } );
	}
	
	@Override
	protected final String[] getColumns()
	{
		return new String[]
		{
			MediaStore.MediaColumns._ID,
			MediaStore.Files.FileColumns.PARENT,
			MediaStore.MediaColumns.TITLE,
			MediaStore.MediaColumns.DISPLAY_NAME,
			MediaStore.Files.FileColumns.MEDIA_TYPE,
			MediaStore.MediaColumns.MIME_TYPE,
			MediaStore.MediaColumns.SIZE,
			MediaStore.MediaColumns.DATE_MODIFIED,
			MediaStore.MediaColumns.DATA
		};
	}
}
