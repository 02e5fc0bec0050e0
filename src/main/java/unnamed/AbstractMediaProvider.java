/*
 * Turns MediaStore audio rows into MediaItem entries and supplies the query parts a
 * MediaStoreProvider needs: content URI, projection, sort clause and a title search. getColumns
 * must name every column toItem reads, because toItem looks each one up by name on the cursor.
 * Subclasses change the URI or selection for one genre or playlist and keep this row mapping.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.common.base.Strings;

public abstract class AbstractMediaProvider extends MediaStoreProvider
{
	public AbstractMediaProvider(MediaStoreId type)
	{
		super(type);
	}

	@Override
	protected final MediaItem toItem(Cursor c)
	{
		// Title falls back to DISPLAY_NAME, then to a made-up label, so a row with id 42 and
		// neither column set becomes "Audio 42".
		String title = c.getString(c.getColumnIndex(MediaStore.MediaColumns.TITLE));
		if (Strings.isNullOrEmpty(title))
		{
			title = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
		}
		if (Strings.isNullOrEmpty(title))
		{
			title = String.format("Audio %d", c.getInt(c.getColumnIndex(MediaStore.MediaColumns._ID)));
		}
		MediaItem.Builder builder = MediaItem.newBuilder()
			.setId(getItemUri(c.getLong(c.getColumnIndex(MediaStore.MediaColumns._ID))))
			.setParentId(type.toString())
			.setTitle(title)
			.setMediaType(MediaType.AUDIO);
		String uri = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
		// The raw DATA value is converted for playback here, while the offset below is read from
		// the unconverted value.
		uri = MediaUris.toPlayableUri(uri);
		MediaResource resource = MediaResource.newBuilder()
				.setUri(uri)
				.setProtocol(ProtocolResolver.getProtocol(uri))
				.setMimeType(c.getString(c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)))
				.setSize(c.getLong(c.getColumnIndex(MediaStore.MediaColumns.SIZE)))
				.setDuration(c.getLong(c.getColumnIndex(MediaStore.Audio.Media.DURATION)))
				.build();
		builder.addResources(resource);
		Uri dataUri = Uri.parse(c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA)));
		String offset = dataUri.getQueryParameter("offset");
		if (!Strings.isNullOrEmpty(offset))
		{
			// A DATA value ending in ?offset=1500 sets the offset to 1500, and a non-numeric value
			// makes Long.valueOf throw NumberFormatException.
			builder.setOffset(Long.valueOf(offset));
		}
		return builder.build();
	}
	
	@Override
	public String getSortClause(SortOrder sortOrder)
	{
		// For NAME ascending the clause is TITLE_KEY followed by " asc"; types outside the three
		// cases sort by TITLE_KEY with no direction given.
		String direction = sortOrder.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
		String order;
		switch (sortOrder.getType())
		{
		case DATE:
			order = MediaStore.MediaColumns.DATE_MODIFIED + direction;
			break;
		case NAME:
			order = MediaStore.Audio.Media.TITLE_KEY + direction;
			break;
		case SIZE:
			order = MediaStore.MediaColumns.SIZE + direction;
			break;
		default:
			order = MediaStore.Audio.Media.TITLE_KEY;
			break;
		}
		return order;
	}
	
	@Override
	public Uri getContentUri()
	{
		return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
	}

	@Override
	public final String getSearchSelection()
	{
		// concatenateWhere joins the base selection and the title test with AND, each in
		// parentheses, so the OR cannot widen the base filter.
		return DatabaseUtils.concatenateWhere(getSelection(),
			MediaStore.Audio.Media.TITLE + " LIKE ? OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?");
	}

	@Override
	public final String[] getSearchArgs(String terms)
	{
		// The two patterns fill the two placeholders after the base selection arguments, so
		// searching "rock" appends "%rock%" twice.
		String pattern = "%" + terms + "%";
		return DatabaseUtils.appendSelectionArgs(getSelectionArgs(), new String[]{ pattern, pattern } );
	}
	
	@Override
	protected final String[] getColumns()
	{
		return new String[]
		{
			MediaStore.MediaColumns._ID,
			MediaStore.MediaColumns.TITLE,
			MediaStore.MediaColumns.DISPLAY_NAME,
			MediaStore.MediaColumns.MIME_TYPE,
			MediaStore.MediaColumns.SIZE,
			MediaStore.Audio.Media.DURATION,
			MediaStore.MediaColumns.DATA
		};
	}
}
