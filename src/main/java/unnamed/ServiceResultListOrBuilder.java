/*
 * Read view over a repeated MediaItem result field, offering the whole list, an item by index, the
 * count, and OrBuilder forms of both the list and the item.
 */
package unnamed;

import java.util.List;

public interface ServiceResultListOrBuilder extends MessageInterface {

  List<MediaItem> getResultList();

  MediaItem getResult(int index);

  int getResultCount();

  List<? extends MediaItemOrBuilder> 
      getResultOrBuilderList();

  MediaItemOrBuilder getResultOrBuilder(
      int index);
}
