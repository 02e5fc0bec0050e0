package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public final class ArtistAlbumsProvider extends AlbumListProvider
{
	private Long artistId;
	
	/**
	 * The id carries the artist, using type 12 as ArtistsProvider does for its children.
	 */
	public ArtistAlbumsProvider(Long artistId)
	{
		super(new MediaStoreId(12, artistId));
		this.artistId = artistId;
	}

	@Override
	protected final int getTypeCode()
	{
		return 5;
	}
	
	@Override
	public final Uri getContentUri2()
	{
		return MediaStore.Audio.Artists.Albums.getContentUri("external", artistId);
	}
}
