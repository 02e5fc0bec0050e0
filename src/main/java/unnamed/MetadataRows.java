/*
 * Builds labelled detail rows for a media item in the fixed order Title, Album, Artist, Size. A
 * text row appears only when its value is non-null and non-empty, so an item with nothing set
 * gives an empty list.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Strings;

public final class MetadataRows {
    public static List<ItemInfo> buildMetadataRows(MediaItem item) {
        List<ItemInfo> rows = new LinkedList<>();
        if (!Strings.isNullOrEmpty(item.getTitle())) {
            rows.add(ItemInfo.newBuilder()
                            .setLabel("Title")
                            .setText(item.getTitle())
                            .build()
            );
        }
        if (!Strings.isNullOrEmpty(item.getAlbum())) {
            rows.add(ItemInfo.newBuilder()
                            .setLabel("Album")
                            .setText(item.getAlbum())
                            .build()
            );
        }
        if (!Strings.isNullOrEmpty(item.getArtist())) {
            rows.add(ItemInfo.newBuilder()
                            .setLabel("Artist")
                            .setText(item.getArtist())
                            .build()
            );
        }
        // Size comes only from the first resource, and only when that resource has a size set.
        // Later resources are ignored.
        if (item.getResourcesCount() > 0) {
            MediaResource resource = item.getResources(0);
            if (resource.hasSize()) {
                rows.add(ItemInfo.newBuilder()
                                .setLabel("Size")
                                .setSize(resource.getSize())
                                .build()
                );
            }
        }
        return rows;
    }
}
