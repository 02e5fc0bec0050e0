/*
 * Copies the source's wrapping item and then each entry in order into the sink. An empty source
 * throws ServiceException after the item has already been set.
 */
package unnamed;

import java.util.List;

public final class PlaylistCopier {
  public static void copyPlaylist(WritablePlaylist sink, Playlist2 source) {
    sink.setItem(source.getItem());
    List<MediaItem> items = source.getItems();
    if (items.size() <= 0) {
      throw new ServiceException("Playlist is empty.");
    } else {
      for (MediaItem item : items) {
        sink.addItem(item);
      }
    }
  }
}
