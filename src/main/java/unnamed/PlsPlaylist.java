/*
 * Playlist for .pls files: fromPlsItem accepts only PLAYLIST items whose first resource path has
 * the pls extension, and parse reads the file as Java properties. Keys File1, File2 and onward are
 * read until the first missing number, and each becomes an AUDIO item.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import com.google.common.base.Strings;
import com.google.common.io.Files;

public final class PlsPlaylist extends BasePlaylist {
  private PlsPlaylist(MediaItem item) {
    super(item);
  }

  public static PlsPlaylist fromPlsItem(MediaItem item) {
    if (item.getMediaType() != MediaType.PLAYLIST
        || !"pls".equals(Files.getFileExtension(Uri.parse(item.getResources(0).getUri()).getPath()).toLowerCase())) {
      return null;
    }

    return new PlsPlaylist(item);
  }

  @Override
  protected final List<MediaItem> parse(InputStream inputStream) throws IOException {
    List<MediaItem> items = new LinkedList<MediaItem>();
    Properties properties = new Properties();
    properties.load(inputStream);
    int itemNumber = 1;
    // Numbering starts at 1 and stops at the first gap, so File1, File2 and File4 yield two items.
    while (properties.getProperty("File" + itemNumber) != null) {
      String fileName = "File" + itemNumber;
      String file = properties.getProperty(fileName);
      String title =
          properties.getProperty("Title" + itemNumber);
      // The entry id is the playlist id with the number as URI fragment, so File2 of a.pls gets
      // a.pls#2.
      MediaItem.Builder playlistItem =
          MediaItem.newBuilder().setId(Uri.parse(getItem().getId())
              .buildUpon().fragment(String.valueOf(itemNumber)).toString())
              .setParentId(getItem().getId()).setRefId(file);
      // A missing or empty TitleN falls back to the key name, such as "File3".
      if (Strings.isNullOrEmpty(title)) {
        title = fileName;
      }

      playlistItem.setTitle(title).setMediaType(MediaType.AUDIO)
          .addResources(
              MediaResource.newBuilder().setProtocol(ProtocolResolver.getProtocol(file))
                  .setMimeType(MimeTypes.getMimeTypeForUri(file)).setUri(file).build())
          .setOffset(0L).setArtist("").setAlbum("");
      items.add(playlistItem.build());
      itemNumber++;
    }

    return items;
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }
}
