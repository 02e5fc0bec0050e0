/*
 * File browser over the WebDAV disk, where every node id is a full URI that DavFile can parse and
 * an empty id means the root folder. getResources lists a folder's children, filters them by media
 * type, sorts them with folders first, pages by offset and limit, and converts each to a
 * MediaItem. authorize puts a user name and password into a node's URI, probes it, and returns
 * that URI as the new id.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

public class YandexDiskFileBrowser extends AlbumArtProvider {
  /**
   * System property naming the WebDAV root that stands for https://webdav.yandex.ru/, e.g.
   * -Dwebdav.root=http://127.0.0.1:8082/ for runs and tests. Read here only.
   */
  public static final String ROOT_PROPERTY = "webdav.root";

  private final DavFile rootFolder;

  public YandexDiskFileBrowser() {
    this.rootFolder = new DavFile(Uri.parse(System.getProperty(ROOT_PROPERTY, "https://webdav.yandex.ru/")));
  }

  /**
   * A null or empty id gives the shared root instance; any other id builds a fresh DavFile with
   * its own session.
   */
  private DavFile resolveFolder(String nodeId) {
    return Strings.isNullOrEmpty(nodeId) ? rootFolder : new DavFile(Uri.parse(nodeId));
  }

  @Override
  public final MediaNode findItem(String nodeId) {
    return resolveFolder(nodeId);
  }

  @Override
  public final String authorize(String nodeId, String rememberKey, String username, String password)
      throws RemoteException2 {
    try {
      // The node's current URI is rebuilt with the given credentials in its authority, so the
      // DavFile parsed from it gets a session that uses them.
      Uri.Builder builder = Uri.parse(resolveFolder(nodeId).createResultMapper()).buildUpon();
      UriAuthorityEditor.withUsername(builder, username);
      UriAuthorityEditor.withPassword(builder, password);
      DavFile authorizedFolder = resolveFolder(builder.toString());
      // Loading the properties fails with AuthException on bad credentials
      authorizedFolder.isContainer();
      // The returned id carries the credentials, so later calls on it authenticate without calling
      // authorize again.
      return authorizedFolder.createResultMapper();
    } catch (AuthException e) {
      throw new RemoteException2(e);
    }
  }

  @Override
  public final List<MediaItem> getResources(String nodeId, SortOrder sortOrder, List<MediaType> filter, Integer offset,
      Integer limit) throws RemoteException2 {
    List<MediaItem> items;

    // A negative limit yields an empty list, and zero is replaced by 99999 rather than meaning an
    // empty page.
    if (limit < 0) {
      assert false;
      items = new LinkedList<MediaItem>();
    } else {
      if (limit == 0) {
        limit = 99999;
      }

      DavFile folder = resolveFolder(nodeId);
      try {
        FluentIterable<DavFile> wrappedFiles =
            folder.getChildren().filter(new TypeFilter(this, filter));

        int direction = sortOrder.getDirection() == SortDirection.ASCENDING ? 1 : -1;
        // Sorting needs the whole filtered listing, so paging comes after the sorted copy: offset
        // 20 and limit 10 return the 21st to 30th sorted entries.
        wrappedFiles = FluentIterable.from(wrappedFiles.toSortedList(new ItemComparator(this, sortOrder, direction)));

        wrappedFiles = wrappedFiles.skip(offset);
        wrappedFiles = wrappedFiles.limit(limit);
        items = Lists.newArrayList(wrappedFiles.transform(new FileToItemConverter(this)));
      } catch (AuthException e) {
        throw new RemoteException2(e);
      }
    }

    return items;
  }

  @Override
  public final List<MediaItem> search(String nodeId, SortOrder sortOrder, List<MediaType> filter, String request,
      Integer offset, Integer limit) {
    List<MediaItem> items;

    if (limit < 0) {
      assert false;
      items = new LinkedList<MediaItem>();
    } else {
      if (limit == 0) {
        limit = 99999;
      }

      throw new UnsupportedOperationException();
    }

    return items;
  }

  @Override
  public final List<String> add(String nodeId, List<MediaItem> items) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void move(List<String> sourceIds, String targetId) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void copy(List<String> sourceIds, String targetId) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ServiceInfo2 getServiceInfo() {
    return ServiceInfo2.newBuilder().setServiceUid("filebrowser").setName("Yandex Disk FileBrowser module")
        .setDescription("FileBrowser on Yandex Disk").setServiceType(InterfaceType.FILEBROWSER)
        .setVersion(getVersionInfo()).build();
  }
}
