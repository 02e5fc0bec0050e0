/*
 * Read-only playlist that loads its entries from the first resource URI of the wrapping media item
 * and hands the stream to a subclass parser. getItems fetches and parses once, then returns the
 * cached list. The positional and editing methods here throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import com.google.common.io.Closeables;

abstract class BasePlaylist implements Playlist2 {
  private MediaItem item;
  private List<MediaItem> items;

  BasePlaylist(MediaItem item) {
    setItem(item);
  }

  @Override
  public MediaItem getItemAt(int position) {
    throw new UnsupportedOperationException();
  }

  abstract List<MediaItem> parse(InputStream inputStream) throws IOException;

  @Override
  public void setItem(MediaItem item) {
    this.item = item;
  }

  @Override
  public MediaItem getItem() {
    return item;
  }

  @Override
  public void addItem(MediaItem item) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clearItems() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void removeItem(MediaItem item) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final List<MediaItem> getItems() {
    // The list is cached only after parse returns, so a failed fetch leaves items null and the
    // next call tries again; I/O failures surface as unchecked ServiceException.
    if (items == null) {
      try {
        String source = getItem().getResources(0).getUri();
        URL url = new URL(source);
        CharsetDetectingInputStream stream =
            new CharsetDetectingInputStream(url.openConnection().getInputStream());
        try {
          items = parse(stream);
        } finally {
          Closeables.closeQuietly(stream);
        }
      } catch (IOException e) {
        throw ServiceException.fromIOException(e);
      }
    }

    return items;
  }
}
