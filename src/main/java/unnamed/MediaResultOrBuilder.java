/*
 * Read access to a repeated list of MediaItem, by index, by count or as a whole list, plus an
 * optional url string with its bmo form.
 */
package unnamed;

import java.util.List;

public interface MediaResultOrBuilder extends bsp {
    MediaItem getMediaItems(int i);

    int getMediaItemsCount();

    List<MediaItem> getMediaItemsList();

    MediaItemOrBuilder getMediaItemsOrBuilder(int i);

    List<? extends MediaItemOrBuilder> getMediaItemsOrBuilderList();

    String getUrl();

    bmo getUrlBytes();

    boolean hasUrl();
}
