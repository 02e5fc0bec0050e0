/*
 * Read view of a repeated MediaItem result list, offering the whole list, indexed access and a
 * count.
 */
package unnamed;

import java.util.List;

public interface PlayItemsOrBuilder
    extends bsp {
  List<MediaItem> 
      getResultList();
  MediaItem getResult(int index);
  int getResultCount();
  List<? extends MediaItemOrBuilder> 
      getResultOrBuilderList();
  MediaItemOrBuilder getResultOrBuilder(
      int index);
}
