/*
 * Inserts MediaItems into the external MediaStore audio table as podcast rows, and finds the
 * existing row for an item. add and findMediaId both use MediaUris.buildUri(item) as the DATA
 * value. An item added here can therefore be found again, which PlaylistTracksProvider.add relies
 * on before creating rows.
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

public class PodcastMediaProvider extends AbstractMediaProvider
{
	private static final String TAG = PodcastMediaProvider.class.getSimpleName();
	
	public PodcastMediaProvider()
	{
		// Code 8 matches the id RootFolderProvider gives its All Tracks folder.
		super(new MediaStoreId(8));
	}
	
	@Override
	protected final int getTypeCode()
	{
		return 1;
	}
	
	@Override
	public final List<String> add(String folderId, List<MediaItem> items)
	{
		List<String> itemIds = new LinkedList<String>();
		for (MediaItem item: items)
		{
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.TITLE, item.getTitle());
			// Only the first resource is read, and its URI also serves as the display name.
			MediaResource resource = item.getResources(0);
			values.put(MediaStore.MediaColumns.DISPLAY_NAME, resource.getUri());
			values.put(MediaStore.MediaColumns.MIME_TYPE, resource.getMimeType());
			// Duration and size are written only when the resource has them; otherwise those
			// columns stay unset.
			if (resource.hasDuration())
			{
				values.put(MediaStore.Audio.Media.DURATION, resource.getDuration());
			}
			if (resource.hasSize())
			{
				values.put(MediaStore.MediaColumns.SIZE, resource.getSize());
			}
			values.put(MediaStore.MediaColumns.DATA, MediaUris.buildUri(item));
			values.put(MediaStore.Audio.Media.IS_PODCAST, 1);
			// DATE_ADDED holds seconds, so milliseconds are divided by 1000.
			int dateModified = (int)(System.currentTimeMillis() / 1000);
			values.put(MediaStore.MediaColumns.DATE_ADDED, dateModified);
			Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
			Uri result = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
			if (result == null)
			{
				// An empty string keeps the ids aligned with the input items when an insert fails.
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
	
	public static String findMediaId(MediaItem item)
	{
		String mediaId = null;
		Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
		ContentResolver contentResolver = context.getContentResolver();
		Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		String[] columns = { MediaStore.MediaColumns._ID };
		String selection = MediaStore.Audio.Media.DATA + " = ?";
		String[] selectionArgs = { MediaUris.buildUri(item) };
		Cursor cursor = contentResolver.query(contentUri, columns, selection, selectionArgs, null);
		// When several rows share the DATA value only the first is used, and no match returns
		// null. The id is built with type 8, and its objectId is the audio row id that
		// PlaylistTracksProvider stores.
		if (cursor.moveToNext())
		{
			mediaId = new MediaStoreId(8, cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))).toString();
		}
		cursor.close();
		return mediaId;
	}
}
