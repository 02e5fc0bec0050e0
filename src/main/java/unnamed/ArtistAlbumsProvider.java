package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public final class ArtistAlbumsProvider extends AlbumListProvider
{
	private Long artistId;
	
	/**
	 * The id carries the artist, using type ARTIST_ALBUMS as ArtistsProvider does for its children.
	 */
	public ArtistAlbumsProvider(Long artistId)
	{
		super(new MediaStoreId(MediaStoreId.ARTIST_ALBUMS, artistId));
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
