/*
 * Playlist contract: a wrapping media item plus its entry list, with positional lookup and
 * editing.
 */
package unnamed;

import java.util.List;

public interface Playlist2 extends Resettable {
  MediaItem getItemAt(int position);

  void setItem(MediaItem item);

  MediaItem getItem();

  void addItem(MediaItem item);

  void clearItems();

  void removeItem(MediaItem item);

  List<MediaItem> getItems();
}
