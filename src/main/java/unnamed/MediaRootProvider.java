/*
 * Serves the top level of the media store browser as a fixed list of section folders: Audio, Video
 * and Images, plus Files on API level 11 and above. No query runs. Every other hook of the base
 * provider throws UnsupportedOperationException, so any operation on the root that reaches one of
 * those hooks fails, search among them.
 */
package unnamed;

import static com.google.common.collect.Lists.newArrayList;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class MediaRootProvider extends MediaStoreProvider {
  public MediaRootProvider() {
    super(new MediaStoreId(MediaStoreId.STORE_ROOT));
  }

  @Override
  protected String getSearchSelection() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public int getTypeCode() {
    // Because this throws, normalizeId fails on a root id without a sub id, and so does deleting
    // that id through the browser.
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  protected MediaItem toItem(
      final Cursor cursor) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public Uri getContentUri() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  protected String[] getSearchArgs(String query) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public String getSortClause(
      final SortOrder sortDirection) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  protected String[] getColumns() {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public List<MediaItem> getResources(final String itemId,
                                 final SortOrder sortOrder,
                                 final List<MediaType> filter,
                                 final Integer from,
                                 final Integer count) {
    // Each folder id is a bare MediaStoreId of its section type, which the browser maps to that
    // section's provider. The requested id becomes the parent, and sort order, filter and paging
    // are not applied.
    ArrayList<MediaItem> items = newArrayList(
        MediaItem.newBuilder()
          .setTitle("Audio")
          .setId(new MediaStoreId(MediaStoreId.ROOT_AUDIO).toString())
          .setParentId(itemId)
          .setMediaType(MediaType.FOLDER)
          .build(),
        MediaItem.newBuilder()
          .setTitle("Video")
          .setId(new MediaStoreId(MediaStoreId.ROOT_VIDEO).toString())
          .setParentId(itemId)
          .setMediaType(MediaType.FOLDER)
          .build(),
        MediaItem.newBuilder()
          .setTitle("Images")
          .setId(new MediaStoreId(MediaStoreId.ROOT_IMAGES).toString())
          .setParentId(itemId)
          .setMediaType(MediaType.FOLDER)
          .build()
    );

    // The Files section is listed only on API level 11 or newer.
    if (Build.VERSION.SDK_INT >= 11) {
      items.add(MediaItem.newBuilder()
          .setTitle("Files")
          .setId(new MediaStoreId(MediaStoreId.ROOT_FILES).toString())
          .setParentId(itemId)
          .setMediaType(MediaType.FOLDER)
          .build());
    }

    return items;
  }
}
