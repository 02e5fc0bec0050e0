/*
 * Narrows image listing to one bucket: getSelection has one placeholder and getSelectionArgs
 * supplies the bucket id as its matching string argument, so the two must change together.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public final class BucketImagesProvider extends ImageProvider
{
	private final long bucketId;
	
	public BucketImagesProvider(long bucketId)
	{
		super(new MediaStoreId(13, bucketId));
		this.bucketId = bucketId;
	}

	@Override
	protected final int getTypeCode()
	{
		return 3;
	}

	@Override
	public final Uri getContentUri()
	{
		return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	}
	
	@Override
	public final String getSelection()
	{
		return MediaStore.Images.Media.BUCKET_ID + " = ?";
	}

	@Override
	public final String[] getSelectionArgs()
	{
		return new String[]
		{
			Long.toString(bucketId)
		};
	}
}
