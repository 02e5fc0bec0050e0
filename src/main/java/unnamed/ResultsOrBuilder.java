/*
 * Read access to a repeated MediaItem result list, by index, by count, as a whole list or through
 * OrBuilder views.
 */
package unnamed;

import java.util.List;

public interface ResultsOrBuilder extends bsp {
    MediaItem getResult(int i);

    int getResultCount();

    List<MediaItem> getResultList();

    MediaItemOrBuilder getResultOrBuilder(int i);

    List<? extends MediaItemOrBuilder> getResultOrBuilderList();
}
