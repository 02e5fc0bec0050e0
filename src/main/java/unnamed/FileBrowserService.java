/*
 * Operations a file-browser backend provides. FileBrowserClient forwards these calls to a remote,
 * and FileBrowserRequestHandler calls an implementation locally. Only authorize, getResources and
 * search may throw RemoteException2, and that exception travels between the two as an
 * authorization exception reply.
 */
package unnamed;

import java.util.List;

public interface FileBrowserService extends ServiceInfoProvider {

  String getThumbnailUri(String url, MediaType mediaType);

  String authorize(String url, String domain, String username, String password) throws RemoteException2;

  List<MediaItem> getResources(String url, SortOrder sortOrder, List<MediaType> filterOptions, Integer offset, Integer range) throws RemoteException2;

  List<MediaItem> search(String url, SortOrder sortOrder, List<MediaType> filterOptions, String searchKeyword, Integer offset, Integer range) throws RemoteException2;

  List<String> add(String url, List<MediaItem> mediaItems);

  void rename(String sourceUrl, String targetUrl);

  void delete(List<String> urls);

  void move(List<String> sourceUrls, String targetUrl);

  List<String> getAlbumArtUris(String url, MediaType mediaType);

  void copy(List<String> sourceUrls, String targetUrl);
}
