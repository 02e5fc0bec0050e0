/*
 * Routes every file browser call to a provider chosen by the node type encoded in the item id, and
 * creates a new provider for each call, so nothing is shared between requests. Reads, searches,
 * adds and album-art lookups go straight to that provider. Deletion first maps each id to a parent
 * node and lets that node's provider remove it. Rename, move and copy are not supported.
 */
package unnamed;

import static com.google.common.collect.Lists.newArrayList;

import java.security.InvalidParameterException;
import java.util.List;
import com.google.common.base.Strings;

public final class MediaStoreBrowser extends VersionedService implements FileBrowserService {
  private MediaStoreProvider getBrowser(String nodeId) {
    // A null or empty id means the store root.
    MediaStoreId mediaNodeId = Strings.isNullOrEmpty(nodeId)
        ? new MediaStoreId(MediaStoreId.STORE_ROOT)
        : MediaStoreId.parse(nodeId);

    MediaStoreProvider browser;

    // Types that name one object, such as an album's tracks or an image bucket, pass the parsed
    // object id to their provider; a type outside this list raises InvalidParameterException.
    switch (mediaNodeId.type) {
      case MediaStoreId.STORE_ROOT:
        browser = new MediaRootProvider();
        break;
      case MediaStoreId.ROOT_AUDIO:
        browser = new RootFolderProvider();
        break;
      case MediaStoreId.ROOT_VIDEO:
        browser = new VideoBucketProvider();
        break;
      case MediaStoreId.ROOT_IMAGES:
        browser = new ImageBucketProvider();
        break;
      case MediaStoreId.AUDIO_ALBUMS:
        browser = new AlbumListProvider();
        break;
      case MediaStoreId.AUDIO_ARTISTS:
        browser = new ArtistsProvider();
        break;
      case MediaStoreId.AUDIO_GENRES:
        browser = new GenresProvider();
        break;
      case MediaStoreId.AUDIO_PLAYLISTS:
        browser = new PlaylistsProvider();
        break;
      case MediaStoreId.AUDIO_PODCAST:
        browser = new PodcastMediaProvider();
        break;
      case MediaStoreId.GENRE_TRACKS:
        browser = new GenreTracksProvider(mediaNodeId.objectId);
        break;
      case MediaStoreId.ALBUM_TRACKS:
        browser = new AlbumTracksProvider(mediaNodeId.objectId);
        break;
      case MediaStoreId.PLAYLIST_TRACKS:
        browser = new PlaylistTracksProvider(mediaNodeId.objectId);
        break;
      case MediaStoreId.ARTIST_ALBUMS:
        browser = new ArtistAlbumsProvider(mediaNodeId.objectId);
        break;
      case MediaStoreId.BUCKET_IMAGES:
        browser = new BucketImagesProvider(mediaNodeId.objectId);
        break;
      case MediaStoreId.BUCKET_VIDEOS:
        browser = new VideoBucketItems(mediaNodeId.objectId);
        break;
      case MediaStoreId.ROOT_FILES:
        // The files provider receives the whole parsed id, not only the object id.
        browser = new FilesProvider(mediaNodeId);
        break;
      default:
        throw new InvalidParameterException("Invalid MediaStoreObjectId: " + mediaNodeId);
    }

    return browser;
  }

  @Override
  public String getThumbnailUri(final String itemId, final MediaType type) {
    // The base provider declares getThumbnailUri final, so this always yields an empty string.
    return getBrowser(itemId).getThumbnailUri(itemId, type);
  }

  @Override
  public String authorize(final String itemId, final String service, final String username,
      final String password) {
    // authorize is final in the base provider and throws UnsupportedOperationException for every
    // id.
    return getBrowser(itemId).authorize(itemId, service, username, password);
  }

  @Override
  public List<MediaItem> getResources(final String itemId,
                                      final SortOrder sortOrder,
                                      final List<MediaType> filter,
                                      final Integer from, final Integer count) {
    return getBrowser(itemId).getResources(itemId, sortOrder, filter, from, count);
  }

  @Override
  public List<MediaItem> search(final String itemId,
                                final SortOrder sortOrder,
                                final List<MediaType> filter,
                                final String query,
                                final Integer from,
                                final Integer count) {
    return getBrowser(itemId).search(itemId, sortOrder, filter, query, from, count);
  }

  @Override
  public List<String> add(final String itemId, final List<MediaItem> items) {
    return getBrowser(itemId).add(itemId, items);
  }

  @Override
  public void rename(final String itemId, final String newName) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void delete(final List<String> itemIds) {
    // For each id, the id's own provider maps it to a parent node, and that node's provider does
    // the delete. An ALBUM_TRACKS id with only an album id maps to the AUDIO_ALBUMS node, so the
    // album list provider performs the delete. An id that also has a sub id stays at its own node
    // type, and its sub id row is removed.
    for (String itemId : itemIds) {
      // The original id is what gets deleted, not the normalized one.
      getBrowser(getBrowser(itemId).normalizeId(itemId)).delete(newArrayList(itemId));
    }
  }

  @Override
  public void move(final List<String> itemIds, final String targetId) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<String> getAlbumArtUris(final String nodeId, final MediaType filter) {
    // The base provider's final getAlbumArtUris returns an empty list for every node.
    return getBrowser(nodeId).getAlbumArtUris(nodeId, filter);
  }

  @Override
  public void copy(final List<String> itemIds, final String targetId) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ServiceInfo2 getServiceInfo() {
    return ServiceInfo2.newBuilder()
            .setName("Android MediaStore FileBrowser module")
            .setDescription("FileBrowser on Android device")
            .setServiceType(InterfaceType.FILEBROWSER)
            .setServiceUid("filebrowser")
            .setVersion(getVersionInfo())
            .build();
  }
}
