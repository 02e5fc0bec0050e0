/*
 * Returns a fixed list of five top-level folders without running any query. Each folder id is a
 * MediaStoreId whose type code is the one the matching provider uses for itself, such as 5 for
 * ArtistsProvider and 8 for PodcastMediaProvider.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Represents the root folder library categories.
 */
public final class RootFolderProvider extends AbstractMediaProvider
{
	public RootFolderProvider()
	{
		super(new MediaStoreId(1));
	}

	@Override
	protected final int getTypeCode()
	{
		return 0;
	}

	@Override
	public final List<MediaItem> getResources(String parentId, SortOrder sortOrder, List<MediaType> mediaTypes, Integer maxCount, Integer nextToken)
	{
		// Every entry takes the caller's parentId, and the returned list is immutable.
		return ImmutableList.copyOf(new MediaItem[] {
			MediaItem.newBuilder()
				.setId(new MediaStoreId(4).toString())
				.setParentId(parentId)
				.setTitle("Albums")
				.setMediaType(MediaType.FOLDER)
				.build(),

			MediaItem.newBuilder()
				.setTitle("Artists")
				.setId(new MediaStoreId(5).toString())
				.setParentId(parentId)
				.setMediaType(MediaType.FOLDER)
				.build(),

			MediaItem.newBuilder()
				.setTitle("Genres")
				.setId(new MediaStoreId(6).toString())
				.setParentId(parentId)
				.setMediaType(MediaType.FOLDER)
				.build(),

			MediaItem.newBuilder()
				.setTitle("Playlists")
				.setId(new MediaStoreId(7).toString())
				.setParentId(parentId)
				.setMediaType(MediaType.FOLDER)
				.build(),

			MediaItem.newBuilder()
				.setTitle("All Tracks")
				.setId(new MediaStoreId(8).toString())
				.setParentId(parentId)
				.setMediaType(MediaType.FOLDER)
				.build()
		});
	}
}
