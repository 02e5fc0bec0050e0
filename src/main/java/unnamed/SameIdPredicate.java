/*
 * Guava predicate that matches media items whose id equals the stored item's id, used to locate
 * the chosen item in a listing.
 */
package unnamed;

import com.google.common.base.Predicate;

final class SameIdPredicate implements Predicate
{
	final MediaItem		item;
	final AddToPlaylistTask	owner;

	SameIdPredicate(AddToPlaylistTask playlistTask, MediaItem mediaItem)
	{
		this.owner = playlistTask;
		this.item = mediaItem;
	}

	@Override
	public final boolean apply(Object item2)
	{
		MediaItem item = (MediaItem)item2;
		// Inputs that are not MediaItem throw ClassCastException here.
		return this.item.getId().equals(item.getId());
	}
}
