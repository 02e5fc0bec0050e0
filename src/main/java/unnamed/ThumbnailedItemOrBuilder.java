/*
 * Read view of an item with an optional int id, string title and thumbnail, and a repeated list of
 * artist strings. The string fields, and each artist entry, are also readable as raw bytes.
 */
package unnamed;

import java.util.List;

public abstract interface ThumbnailedItemOrBuilder extends MessageInterface
{
	public abstract boolean hasId();

	public abstract int getId();

	public abstract boolean hasTitle();

	public abstract String getTitle();

	public abstract ByteSequence getTitleBytes();

	public abstract boolean hasThumbnail();

	public abstract String getThumbnail();

	public abstract ByteSequence getThumbnailBytes();

	public abstract List<String> getArtistsList();

	public abstract int getArtistsCount();

	public abstract String getArtists(int index);

	public abstract ByteSequence getArtistsBytes(int index);
}
