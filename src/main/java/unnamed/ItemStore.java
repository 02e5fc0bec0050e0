/*
 * Declares storing, index-based fetching and removal, and listing of MediaItem entries per
 * playlist id.
 */
package unnamed;

import java.util.List;

public interface ItemStore extends ServiceInfoProvider {

	void putItem(String playlistId, MediaItem mediaItem);

	MediaItem getItem(String playlistId, Integer index);

	void removeItem(String playlistId, Integer index);

	List<MediaItem> getItems(String playlistId);
}
