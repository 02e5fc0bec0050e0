/*
 * Base for browse nodes backed by MediaStore. Subclasses supply the content URI, projection,
 * selection, sort clause and the mapping from row to item; this class runs the ContentResolver
 * queries for listing and search and pages through the cursor. Item ids are the node's own URI
 * with the row id appended, and delete turns such ids back into row URIs on the subclass's content
 * URI.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class MediaStoreProvider implements FileBrowserService {
  protected final MediaStoreId type;

  protected abstract MediaItem toItem(final Cursor cursor);

  /**
   * Type code of the parent node; normalizeId falls back to it for ids that carry no sub id.
   */
  protected abstract int getTypeCode();

  public abstract Uri getContentUri();

  protected abstract String getSortClause(final SortOrder sortDirection);

  protected abstract String[] getColumns();

  protected abstract String getSearchSelection();

  protected abstract String[] getSearchArgs(String query);

  /**
   * The default selection and arguments are null, so the query returns every row of the content
   * URI.
   */
  public String getSelection() {
    return null;
  }

  public String[] getSelectionArgs() {
    return null;
  }

  protected String getItemUri(long id) {
    // Appending the row id adds one path segment. Node (ALBUM_TRACKS, 5) with row 42 gives an id
    // that parses back to objectId 5 and subId 42, while on a node without an object id the row id
    // becomes the objectId.
    return ContentUris.withAppendedId(type.toUri(), id).toString();
  }

  public MediaStoreProvider(final MediaStoreId type) {
    this.type = type;
  }

  /**
   * Drops the first skip rows, then collects rows until take reaches zero; with skip 2 and take 3
   * over ten rows it returns rows 3 to 5. A take of 0 or less never hits zero after the decrement,
   * so every remaining row is returned.
   */
  private List<MediaItem> readCursor(Cursor cursor, Integer skip, Integer take) {
    List<MediaItem> items = new LinkedList<>();

    while (cursor.moveToNext()) {
      if (skip > 0) {
        skip--;
        continue;
      }

      items.add(toItem(cursor));

      take--;

      if (take == 0) {
        break;
      }
    }

    return items;
  }

  protected final String normalizeId(String itemId) {
    MediaStoreId id = MediaStoreId.parse(itemId);

    // An id with a sub id normalizes to its own node without the sub id. Any other id normalizes
    // to the bare getTypeCode node, and its object id is dropped.
    return id.subId == null
      ? new MediaStoreId(getTypeCode()).toString()
      : new MediaStoreId(id.type, id.objectId).toString();
  }

  @Override
  public final String getThumbnailUri(final String itemId, final MediaType type) {
    return "";
  }

  @Override
  public final String authorize(final String itemId, final String service, final String username,
      final String password) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<MediaItem> getResources(final String itemId,
                                 final SortOrder sortOrder,
                                 final List<MediaType> filter,
                                 final Integer from,
                                 final Integer count) {
    Cursor cursor =  ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver().query(
        getContentUri(),
        getColumns(),
        getSelection(),
        getSelectionArgs(),
        getSortClause(sortOrder));

    List<MediaItem> items;

    // A null cursor from the resolver yields an empty list; a real cursor is closed even if
    // reading it throws.
    if (cursor == null) {
      items = new ArrayList<>();
    } else {
      try {
        items = readCursor(cursor, from, count);
      } finally {
        cursor.close();
      }
    }

    return items;
  }

  @Override
  public final List<MediaItem> search(final String itemId,
                                final SortOrder sortOrder,
                                final List<MediaType> filter,
                                final String query,
                                final Integer from,
                                final Integer count) {
    // Search uses the subclass's search selection and arguments in place of the listing ones, with
    // the same sort and paging.
    Cursor cursor =  ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver().query(
        getContentUri(),
        getColumns(),
        getSearchSelection(),
        getSearchArgs(query),
        getSortClause(sortOrder));

    List<MediaItem> items;

    if (cursor == null) {
      items = new ArrayList<>();
    } else {
      try {
        items = readCursor(cursor, from, count);
      } finally {
        cursor.close();
      }
    }

    return items;
  }

  @Override
  public List<String> add(final String itemId, final List<MediaItem> items) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void rename(final String itemId, final String newName) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void delete(final List<String> itemIds) {
    ContentResolver resolver =  ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver();

    for (String itemId : itemIds) {
      MediaStoreId id = MediaStoreId.parse(itemId);

      // An id with no object id names a whole node and is refused; by then, the ids before it in
      // the list have already been deleted.
      if (id.objectId == null) {
        throw new ServiceException("This item could not be deleted.");
      }

      // The sub id, when present, is the row to delete; otherwise the object id is.
      resolver.delete(
          ContentUris.withAppendedId(getContentUri(), id.subId != null ? id.subId : id.objectId),
          null, null);
    }
  }

  @Override
  public final void move(final List<String> itemIds, final String targetId) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final List<String> getAlbumArtUris(final String nodeId, final MediaType filter) {
    return new ArrayList<>();
  }

  @Override
  public final void copy(final List<String> itemIds, final String targetId) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ServiceInfo2 getServiceInfo() {
    throw new UnsupportedOperationException();
  }
}
