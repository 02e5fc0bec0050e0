package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public final class GenreTracksProvider extends AbstractMediaProvider
{
	private long genreId;
	
	/**
	 * Lists the members of one genre. Type GENRE_TRACKS matches the ids GenresProvider gives its children.
	 */
	public GenreTracksProvider(long genreId)
	{
		super(new MediaStoreId(MediaStoreId.GENRE_TRACKS, genreId));
		this.genreId = genreId;
	}

	@Override
	protected final int getTypeCode()
	{
		return 6;
	}
	
	@Override
	public final Uri getContentUri()
	{
		return MediaStore.Audio.Genres.Members.getContentUri("external", genreId);
	}
}
